/*
 * Immutable holder of TelemetrySettings, two booleans, two int arrays and an int; field numbers
 * follow constructor position, so intField5 sits between the two arrays, which are kept by
 * reference.
 */
package app.parcel;

import android.os.Parcelable;

public final class ConnectionTelemetry {
    public static final Parcelable.Creator<ConnectionTelemetry> CREATOR = new ParcelCreator(6);
    public final TelemetrySettings settings;
    public final boolean boolField2, boolField3;
    public final int[] intArray4, intArray6;
    public final int intField5;

    public ConnectionTelemetry(TelemetrySettings settings, boolean b2, boolean b3, int[] i4, int i5,
            int[] i6) {
        this.settings = settings; boolField2 = b2; boolField3 = b3; intArray4 = i4; intField5 = i5;
        intArray6 = i6;
    }
}
