/*
 * Each new session counts itself in a static counter and takes the listener's session slot.
 */
package encoder;

/** A codec session over a listener; it registers itself as the listener's session. */
public class EncoderSession {
    public static int counter;
    public final EncoderListener listener;
    public volatile boolean released;

    public EncoderSession(EncoderListener listener) {
        this.listener = listener;
        // Replaces any earlier session on the listener, so releaseCodec then flags only the newest
        // one.
        listener.session = this;
        counter++;
    }
}
