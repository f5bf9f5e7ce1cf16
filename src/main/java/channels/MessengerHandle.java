/*
 * Routes a message synchronously to the handler registered for its channel name and returns that
 * handler's reply.
 */
package channels;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/** An in-process messenger: keeps what is sent and hands it to the channel's handler. */
public class MessengerHandle {
    public final List<Map.Entry<String, ByteBuffer>> sent = new CopyOnWriteArrayList<>();
    public final Map<String, Function<ByteBuffer, ByteBuffer>> handlers = new ConcurrentHashMap<>();

    public ByteBuffer send(String channel, ByteBuffer message) {
        // Recorded before the lookup, so messages to channels with no handler still appear in
        // sent.
        sent.add(new AbstractMap.SimpleImmutableEntry<>(channel, message));
        Function<ByteBuffer, ByteBuffer> handler = handlers.get(channel);
        // With no handler the result is null; otherwise the handler runs on the caller's thread.
        return handler == null ? null : handler.apply(message);
    }
}
