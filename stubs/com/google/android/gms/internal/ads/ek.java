// Stand-in for the ads library's context holder: carries the Context it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ek {
    public final Context X;

    public ek(Context X) {
        this.X = X;
    }
}
