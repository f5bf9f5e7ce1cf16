/*
 * Holds an immutable client record of an int, two strings, an IBinder and a nested ClientInfo, so
 * records can form a chain.
 */
package model;

import android.os.IBinder;
import android.os.Parcelable;

import parcel.SwitchParcelCreator;

public final class ClientInfo {
    /**
     * The Parcelable CREATOR is a SwitchParcelCreator given 8.
     */
    public static final Parcelable.Creator<ClientInfo> CREATOR = new SwitchParcelCreator(8);
    public final int intField1;
    public final String stringField2, stringField3;
    public final ClientInfo clientInfoField4;
    public final IBinder binderField5;

    public ClientInfo(int i1, String s2, String s3, ClientInfo c4, IBinder b5) {
        intField1 = i1; stringField2 = s2; stringField3 = s3; clientInfoField4 = c4; binderField5 = b5;
    }
}
