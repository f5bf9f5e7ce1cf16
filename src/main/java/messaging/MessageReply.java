/*
 * Callback through which a handler returns its encoded answer bytes.
 */
package messaging;

import java.nio.ByteBuffer;

public interface MessageReply {
    // A null reply is an empty answer.
    void reply(ByteBuffer reply);
}
