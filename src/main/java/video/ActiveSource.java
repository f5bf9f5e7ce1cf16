/*
 * Holds the current session token, visible across threads; reset clears it.
 */
package video;

import camera.SessionToken;

public class ActiveSource {
    public volatile SessionToken currentToken;

    public void reset() {
        currentToken = null;
    }
}
