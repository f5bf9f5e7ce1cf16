/*
 * Adapts a FlutterChannel to the MessageRouter interface, so callers holding a MessageRouter, such
 * as MethodChannel, reach the channel; it keeps no state besides the channel reference.
 */
package channels;

import java.nio.ByteBuffer;

import engine.FlutterChannel;
import messaging.MessageHandler;
import messaging.MessageReply;
import messaging.MessageRouter;
import queues.QueueOptions;
import tasks.TaskHandle;

// Forwards every call unchanged to its FlutterChannel.
public class ChannelMessenger implements MessageRouter {
    public final FlutterChannel channel;

    public ChannelMessenger(FlutterChannel channel) {
        this.channel = channel;
    }

    @Override
    public void setMessageHandler(String s, MessageHandler handler) {
        channel.setMessageHandler(s, handler);
    }

    @Override
    public void setMessageHandlerOnQueue(String s, MessageHandler handler, TaskHandle queue) {
        // The handler runs on the given task queue, which makeTaskQueue obtains from this same
        // channel.
        channel.setMessageHandlerOnQueue(s, handler, queue);
    }

    @Override
    public TaskHandle makeTaskQueue(QueueOptions options) {
        return channel.makeTaskQueue(options);
    }

    @Override
    public void sendMessage(String s, ByteBuffer message) {
        channel.sendMessage(s, message);
    }

    @Override
    public void sendMessageWithReply(String s, ByteBuffer message, MessageReply reply) {
        // The reply is passed through untouched; when it runs is up to the FlutterChannel.
        channel.sendMessageWithReply(s, message, reply);
    }
}
