package errors;

/**
 * Immutable error with a code, a message and an optional cause, which may chain further AdErrors.
 */
public final class AdError {
    public final int code;
    public final String message;
    public final AdError cause;

    public AdError(int code, String message, AdError cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
