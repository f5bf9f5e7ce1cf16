// Stand-in for the measurement manager proxy: wraps a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class hz implements jz {
    public final IBinder a;

    public hz(IBinder binder) {
        a = binder;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
