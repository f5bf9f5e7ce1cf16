/*
 * Encodes an outgoing message with the codec, sends it synchronously on the named channel through
 * the messenger, and decodes any answer for the reply handler. dispatch casts the entry's key to a
 * Consumer and calls it on the calling thread.
 */
package messaging;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Consumer;

import app.dispatch.Message;
import channels.MessengerHandle;
import channels.PigeonCodec;
import replies.ReplyHandler;

/** A named channel on a messenger. */
public final class MessageDispatcher {
    public final MessengerHandle messenger;
    public final String name;
    public final PigeonCodec codec;

    public MessageDispatcher(MessengerHandle messenger, String name, PigeonCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, ReplyHandler reply) {
        ByteBuffer answer = messenger.send(name, codec.encodeMessage(message));
        if (reply != null) {
            // A null answer is passed on as null instead of being decoded; with no handler the
            // answer is dropped.
            reply.reply(answer == null ? null : codec.decodeMessage(answer));
        }
    }

    /** entry maps a receiver to its executor; the receiver gets msg. */
    public void dispatch(Message msg, Map.Entry entry) {
        ((Consumer) entry.getKey()).accept(msg);
    }
}
