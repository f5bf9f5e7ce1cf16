/*
 * Holds one immutable session id string, set at construction.
 */
package sessions;

public class SessionConfig {
    public final String sessionId;

    public SessionConfig(String sessionId) {
        this.sessionId = sessionId;
    }
}
