/*
 * Handlers live in a map keyed by channel, each with an optional TaskHandle whose executor runs
 * it. Outgoing messages that expect a reply get a fresh id and wait in pending until the JNI
 * answers through handlePlatformMessageResponse. Incoming messages arrive through
 * handleMessageFromDart, which wraps the reply so it reaches the JNI at most once.
 */
package engine;

import android.util.Log;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import messaging.MessageHandler;
import messaging.MessageReply;
import messaging.MessageRouter;
import queues.QueueOptions;
import tasks.TaskHandle;

/**
 * Routes platform messages between the JNI and the handlers set per channel. Id 0 means the sender
 * wants no reply.
 */
public class FlutterChannel implements MessageRouter {
    public final FlutterJNI jni;
    // channel -> {handler, queue or null}
    final Map<String, Object[]> handlers = new ConcurrentHashMap<>();
    /**
     * Replies waiting for a response, removed when answered so each fires once.
     */
    final Map<Integer, MessageReply> pending = new ConcurrentHashMap<>();
    /**
     * Starts at 1, so ids handed out differ from 0, the no-reply id.
     */
    final AtomicInteger nextId = new AtomicInteger(1);

    public FlutterChannel(FlutterJNI jni) {
        this.jni = jni;
        // Registering in the constructor means messages can arrive before any handler is set; such
        // messages get a null reply.
        jni.setPlatformMessageHandler(this);
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        setMessageHandlerOnQueue(channel, handler, null);
    }

    @Override
    public void setMessageHandlerOnQueue(String channel, MessageHandler handler, TaskHandle queue) {
        // A null handler clears the channel, so later messages on it get a null reply.
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, new Object[] {handler, queue});
        }
    }

    @Override
    public TaskHandle makeTaskQueue(QueueOptions options) {
        // Each call makes a new single-thread executor, so handlers on one queue run one at a time
        // in order; daemon threads do not keep the process alive.
        return new TaskHandle(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "FlutterChannel queue");
            t.setDaemon(true);
            return t;
        }));
    }

    @Override
    public void sendMessage(String channel, ByteBuffer message) {
        // Id 0 tells the JNI that no reply is expected.
        jni.dispatchPlatformMessage(channel, message, 0);
    }

    @Override
    public void sendMessageWithReply(String channel, ByteBuffer message, MessageReply reply) {
        int id = 0;
        if (reply != null) {
            // The reply is stored before dispatch, so even a fast response finds it.
            id = nextId.getAndIncrement();
            pending.put(id, reply);
        }
        jni.dispatchPlatformMessage(channel, message, id);
    }

    public void handleMessageFromDart(String channel, ByteBuffer message, int replyId) {
        Object[] entry = handlers.get(channel);
        AtomicBoolean done = new AtomicBoolean();
        // The flag makes the reply one-shot: a second reply throws IllegalStateException instead
        // of answering the same id twice.
        MessageReply reply = buf -> {
            if (done.getAndSet(true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            jni.invokePlatformMessageResponseCallback(replyId, buf);
        };
        if (entry == null) {
            // With no handler the sender is answered at once with null, so it is not left waiting.
            reply.reply(null);
            return;
        }
        Runnable run = () -> {
            try {
                ((MessageHandler) entry[0]).onMessage(message, reply);
            } catch (RuntimeException e) {
                Log.e("FlutterChannel", "Uncaught exception in message handler of " + channel, e);
                // After a handler throws, a null reply goes out unless the handler had already
                // replied.
                if (!done.get()) {
                    reply.reply(null);
                }
            }
        };
        // Without a queue the handler runs on the calling thread; with one, it runs later on that
        // queue's executor.
        if (entry[1] == null) {
            run.run();
        } else {
            ((TaskHandle) entry[1]).executor.execute(run);
        }
    }

    public void handlePlatformMessageResponse(int responseId, ByteBuffer reply) {
        // remove turns a response for an unknown or already answered id into a no-op.
        MessageReply r = pending.remove(responseId);
        if (r != null) {
            r.reply(reply);
        }
    }
}
