/*
 * Takes a code at construction and offers reply, which accepts any message object.
 */
package instances;

public final class ApiWrapper {
    public ApiWrapper(int code) {
    }

    /** Code 9 is the caller's empty callback, so the reply is dropped. */
    public void reply(Object message) {
    }
}
