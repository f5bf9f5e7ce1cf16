/*
 * Immutable pair of a boolean and an IBinder, stored as passed.
 */
package binder;

import android.os.IBinder;

public final class BinderFlag {
    public final boolean flagField1;
    public final IBinder binderField2;

    public BinderFlag(boolean f1, IBinder b2) {
        flagField1 = f1; binderField2 = b2;
    }
}
