/*
 * Immutable record of a string, four booleans and an IBinder; the constructor takes them in suffix
 * order, with the binder as the fourth argument between the booleans.
 */
package connection;

import android.os.IBinder;

public final class BinderSettings {
    public final String stringField1;
    public final boolean boolField2, boolField3, boolField5, boolField6;
    public final IBinder iBinder;

    public BinderSettings(String s1, boolean b2, boolean b3, IBinder iBinder, boolean b5, boolean b6) {
        stringField1 = s1; boolField2 = b2; boolField3 = b3; this.iBinder = iBinder; boolField5 = b5;
        boolField6 = b6;
    }
}
