/*
 * Returns obj unchanged, or throws NullPointerException with the given message when it is null.
 */
package checks;

public final class Checks {
    public static <T> T notNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
