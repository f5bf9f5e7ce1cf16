/*
 * Throws any Throwable without declaring it.
 */
package util;

public final class ErrorUtils {
    /** Throws t as it is, checked or not; never returns. */
    public static void rethrow(Throwable t) {
        ErrorUtils.<RuntimeException>raise(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void raise(Throwable t) throws T {
        // T is erased at run time, so this cast never fails, and naming RuntimeException at the
        // call frees the caller from declaring checked exceptions.
        throw (T) t;
    }
}
