/*
 * Immutable holder of three ints and two booleans, numbered by constructor position: ints at 1, 4
 * and 5, booleans at 2 and 3.
 */
package app.parcel;

import android.os.Parcelable;

public final class TelemetrySettings {
    public static final Parcelable.Creator<TelemetrySettings> CREATOR = new ParcelCreator(4);
    public final int intField1, intField4, intField5;
    public final boolean boolField2, boolField3;

    public TelemetrySettings(int i1, boolean b2, boolean b3, int i4, int i5) {
        intField1 = i1; boolField2 = b2; boolField3 = b3; intField4 = i4; intField5 = i5;
    }
}
