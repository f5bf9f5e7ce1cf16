/*
 * Immutable pair of a channel name and an untyped payload object.
 */
package app.dispatch;

public final class Message {
    public final String channel;
    public final Object payload;

    public Message(String channel, Object payload) {
        this.channel = channel;
        this.payload = payload;
    }
}
