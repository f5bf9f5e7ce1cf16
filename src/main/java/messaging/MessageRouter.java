/*
 * Channel registry: a handler can be bound to each channel, optionally on a task queue, and
 * messages can be sent with or without a reply callback.
 */
package messaging;

import java.nio.ByteBuffer;

import queues.QueueOptions;
import tasks.TaskHandle;

public interface MessageRouter {
    void setMessageHandler(String channel, MessageHandler handler);

    void setMessageHandlerOnQueue(String channel, MessageHandler handler, TaskHandle queue);

    TaskHandle makeTaskQueue(QueueOptions options);

    void sendMessage(String channel, ByteBuffer message);

    void sendMessageWithReply(String channel, ByteBuffer message, MessageReply reply);

    default TaskHandle makeDefaultTaskQueue() {
        // The default queue is built from QueueOptions with the value 13.
        return makeTaskQueue(new QueueOptions(13));
    }
}
