// Stand-in for the ads parcel helper: writes an interface's binder.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public final class pd {
    public static void e(Parcel p, IInterface i) {
        p.writeStrongBinder(i == null ? null : i.asBinder());
    }
}
