/*
 * Swaps the argument order to delegate a parameter null check to Kotlin.
 */
package checks;

public final class Intrinsics {
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
