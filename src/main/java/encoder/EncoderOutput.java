/*
 * Every message is also kept in a copy-on-write list, so readers can iterate it while dispatch
 * appends.
 */
package encoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import messages.Message;

/** Collects an encoder's messages and hands each to the callback, if one is set. */
public class EncoderOutput {
    public volatile EncoderCallback callback;
    public final List<Message> messages = new CopyOnWriteArrayList<>();

    public void setCallback(EncoderCallback callback) {
        this.callback = callback;
    }

    public void dispatch(Message message) {
        // The message is recorded even when no callback is set.
        messages.add(message);
        // Read once into a local, so a concurrent setCallback(null) between the check and the call
        // cannot cause a NullPointerException.
        EncoderCallback current = callback;
        if (current != null) {
            current.onMessage(message);
        }
    }
}
