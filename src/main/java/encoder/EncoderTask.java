/*
 * A Runnable that delivers a coded event to an EncoderCallback, so the event can be handed to an
 * executor.
 */
package encoder;

public final class EncoderTask implements Runnable {
    public final EncoderCallback callback;
    public final int code;

    public EncoderTask(EncoderCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        // Code 1 announces the start of encoding.
        if (code == 1) {
            // Any other code does nothing; a null callback with code 1 throws
            // NullPointerException.
            callback.onEncodeStart();
        }
    }
}
