/*
 * Encodes a method call as JSON bytes and sends them on the named channel through the router,
 * together with the reply.
 */
package channels;

import messaging.MessageReply;
import messaging.MessageRouter;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Sends method calls on a named channel, encoded as a UTF-8 JSON object {"method", "args"}. */
public final class MethodChannel {
    public final MessageRouter router;
    public final String name;

    public MethodChannel(MessageRouter router, String name) {
        this.router = router;
        this.name = name;
    }

    public void invokeMethod(String method, Object args, MessageReply reply) {
        Map<String, Object> call = new HashMap<>();
        call.put("method", method);
        // wrap turns collections and arrays into JSON values.
        call.put("args", JSONObject.wrap(args));
        byte[] bytes = new JSONObject(call).toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer message = ByteBuffer.allocateDirect(bytes.length);
        // flip sets the limit to the bytes written and the position back to zero, so the receiver
        // reads the whole message.
        message.put(bytes).flip();
        router.sendMessageWithReply(name, message, reply);
    }
}
