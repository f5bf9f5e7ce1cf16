package encoder;

import messages.Message;

/**
 * Receives the start signal that EncoderTask sends and each message that EncoderOutput dispatches.
 */
public interface EncoderCallback {
    void onEncodeStart();

    void onMessage(Message message);
}
