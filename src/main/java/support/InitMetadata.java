/*
 * Converts a state code to its ordinal, so code 1 gives 0.
 */
package support;

/** State codes are ordinal + 1, like an unboxed enum. */
public final class InitMetadata {
    public static int ordinal(int code) {
        return code - 1;
    }
}
