/*
 * Returns a value unchanged when it is non-null and throws NullPointerException otherwise;
 * requireState throws IllegalStateException with the message when ok is false.
 */
package common;

public final class Checks {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void requireState(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
