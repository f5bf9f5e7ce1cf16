/*
 * Immutable pair of an integer code and an optional payload object.
 */
package messages;

/** what 13 means "output format changed", with obj the MediaFormat. */
public final class Message {
    public final int what;
    public final Object obj;

    public Message(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
