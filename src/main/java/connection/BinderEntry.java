/*
 * Immutable record of a string, an IBinder and two booleans, assigned straight from the
 * constructor arguments without checks.
 */
package connection;

import android.os.IBinder;

public final class BinderEntry {
    public final String stringField1;
    public final IBinder iBinder;
    public final boolean boolField3, boolField4;

    public BinderEntry(String s1, IBinder iBinder, boolean b3, boolean b4) {
        stringField1 = s1; this.iBinder = iBinder; boolField3 = b3; boolField4 = b4;
    }
}
