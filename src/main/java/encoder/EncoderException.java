package encoder;

/**
 * Checked exception for encoder failures, optionally wrapping a cause.
 */
public class EncoderException extends Exception {
    public EncoderException(String message) {
        super(message);
    }

    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
