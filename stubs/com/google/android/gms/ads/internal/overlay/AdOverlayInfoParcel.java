// Stand-in for the overlay info value; holds the fields read from a parcel.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import config.FloatConfig;

import connection.ConnectionParams;

import flags.StringFlags;

/**
 * Not Parcelable and without a CREATOR here, unlike the ads SDK class, which is a safe-parcelable
 * with its own creator; SwitchParcelCreator kind 21 builds this one.
 */
public final class AdOverlayInfoParcel {
    public final ConnectionParams paramsField2;
    public final IBinder binderField3, binderField4, binderField5, binderField6, binderField10, binderField18,
            binderField26, binderField27, binderField28;
    public final String stringField7, stringField9, stringField13, stringField16, stringField19,
            stringField24, stringField25;
    public final boolean flagField8, flagField29;
    public final int intField11, intField12;
    public final StringFlags stringFlagsField14;
    public final FloatConfig floatConfigField17;
    public final long longField30;

    public AdOverlayInfoParcel(ConnectionParams p2, IBinder b3, IBinder b4, IBinder b5, IBinder b6, String s7,
            boolean f8, String s9, IBinder b10, int i11, int i12, String s13, StringFlags s14, String s16,
            FloatConfig f17, IBinder b18, String s19, String s24, String s25, IBinder b26, IBinder b27,
            IBinder b28, boolean f29, long l30) {
        paramsField2 = p2; binderField3 = b3; binderField4 = b4; binderField5 = b5; binderField6 = b6;
        stringField7 = s7; flagField8 = f8; stringField9 = s9; binderField10 = b10; intField11 = i11;
        intField12 = i12; stringField13 = s13; stringFlagsField14 = s14; stringField16 = s16;
        floatConfigField17 = f17; binderField18 = b18; stringField19 = s19; stringField24 = s24;
        stringField25 = s25; binderField26 = b26; binderField27 = b27; binderField28 = b28; flagField29 = f29;
        longField30 = l30;
    }
}
