/*
 * Immutable record of two ints, a PendingIntent and a string, with a parcel creator built from
 * ParcelCreator; every field is stored exactly as passed.
 */
package connection;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class ConnectionStatus {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new ParcelCreator(8);
    public final int intField1, intField2;
    public final PendingIntent pendingIntent;
    public final String stringField4;

    public ConnectionStatus(int i1, int i2, PendingIntent pendingIntent, String s4) {
        intField1 = i1; intField2 = i2; this.pendingIntent = pendingIntent; stringField4 = s4;
    }
}
