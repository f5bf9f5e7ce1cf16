// Stand-in for the rewarded-ad creator proxy: wraps a remote binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class xt implements IInterface {
    public final IBinder a;

    public xt(IBinder binder) {
        a = binder;
    }

    @Override
    public IBinder asBinder() {
        return a;
    }
}
