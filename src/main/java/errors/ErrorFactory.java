package errors;

/**
 * Static factory that only passes its arguments to the AdError constructor.
 */
public final class ErrorFactory {
    public static AdError create(int code, String message, AdError cause) {
        return new AdError(code, message, cause);
    }
}
