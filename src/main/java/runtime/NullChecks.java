/*
 * Checks that a named parameter is non-null through Kotlin's intrinsic, which throws when it is
 * null.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
