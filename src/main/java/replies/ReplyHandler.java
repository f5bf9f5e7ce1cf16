/*
 * Forwards a null reply only for code 29, casting target to ApiWrapper, so target must be one for
 * that code; other codes do nothing.
 */
package replies;

import instances.ApiWrapper;

public final class ReplyHandler {
    public final int code;
    public final Object target;

    public ReplyHandler(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    public void reply(Object message) {
        // Code 29 answers the "create" announcement; its reply carries nothing.
        if (code == 29) {
            ((ApiWrapper) target).reply(null);
        }
    }
}
