/*
 * Immutable holder of a boolean and two IBinders, numbered by constructor position and stored as
 * passed.
 */
package binder;

import android.os.IBinder;

public final class DualBinderFlag {
    public final boolean flagField1;
    public final IBinder binderField2, binderField3;

    public DualBinderFlag(boolean f1, IBinder b2, IBinder b3) {
        flagField1 = f1; binderField2 = b2; binderField3 = b3;
    }
}
