/*
 * Immutable holder of an int, an IBinder, a ConnectionStatus and two booleans, stored as passed;
 * field numbers follow constructor position, so boolField5 is the fifth argument.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcelable;

import connection.ConnectionStatus;

public final class AccountResponse {
    public static final Parcelable.Creator<AccountResponse> CREATOR = new ParcelCreator(3);
    public final int intField1;
    public final IBinder iBinder;
    public final ConnectionStatus status;
    public final boolean boolField4, boolField5;

    public AccountResponse(int i1, IBinder iBinder, ConnectionStatus status, boolean b4, boolean b5) {
        intField1 = i1; this.iBinder = iBinder; this.status = status; boolField4 = b4; boolField5 = b5;
    }
}
