/*
 * Receives raw bytes from a channel and answers through the given MessageReply.
 */
package messaging;

import java.nio.ByteBuffer;

public interface MessageHandler {
    void onMessage(ByteBuffer message, MessageReply reply);
}
