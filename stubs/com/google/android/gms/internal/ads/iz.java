// Stand-in for the measurement manager stub: a local binder that attaches itself.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public abstract class iz extends android.os.Binder implements jz {
    public static int X = 0;

    public iz() {
        attachInterface(this, "com.google.android.gms.ads.measurement.IMeasurementManager");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
