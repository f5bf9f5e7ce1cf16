/*
 * Immutable record of seven strings, an Intent, an IBinder and a flag, with a parcel creator built
 * from SwitchParcelCreator.
 */
package connection;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import parcel.SwitchParcelCreator;

public final class ConnectionParams {
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new SwitchParcelCreator(20);
    public final String stringField2, stringField3, stringField4, stringField5, stringField6, stringField7,
            stringField8;
    public final Intent intentField9;
    public final IBinder binderField10;
    public final boolean flagField11;

    /**
     * Arguments follow suffix order 2 to 11 and are stored as given, so the caller's Intent and
     * binder objects are the ones kept.
     */
    public ConnectionParams(String s2, String s3, String s4, String s5, String s6, String s7, String s8,
            Intent i9, IBinder b10, boolean f11) {
        stringField2 = s2; stringField3 = s3; stringField4 = s4; stringField5 = s5; stringField6 = s6;
        stringField7 = s7; stringField8 = s8; intentField9 = i9; binderField10 = b10; flagField11 = f11;
    }
}
