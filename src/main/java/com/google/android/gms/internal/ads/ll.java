/*
 * Binder proxy for the custom-click listener interface named in the constructor; Q0 packs its two
 * arguments into a parcel and hands it to x3 with code 1.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends nd implements ml {

    @Override
    public final void Q0(el ad, String str) {
        Parcel oneWayBp = X();
        // The el argument is written before the string, and the receiving side must read them in
        // that order.
        pd.e(oneWayBp, ad);
        oneWayBp.writeString(str);
        x3(oneWayBp, 1);
    }

    public ll(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener", 0);
    }
}
