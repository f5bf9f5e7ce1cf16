/*
 * Converts the stored enum form back to an ordinal index.
 */
package enums;

public final class EnumIndex {
    // Enums are stored unboxed as ordinal + 1, with 0 for null.
    public static int indexOf(int unboxedEnum) {
        if (unboxedEnum == 0) {
            // Zero throws as unboxing null would; for example, 3 maps to index 2.
            throw new NullPointerException();
        }
        return unboxedEnum - 1;
    }
}
