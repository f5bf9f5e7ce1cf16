// Stand-in for an ads component factory: role 10 pairs the values of its two providers.
package com.google.android.gms.internal.ads;

import android.util.Pair;

public final class lb0 implements jn1 {
    final jn1 a;
    final jn1 b;

    public lb0(jn1 a, jn1 b, int type) {
        this.a = a;
        this.b = b;
    }

    // A new pair on each call.
    @Override
    public Object get() {
        return new Pair<>(a.get(), b.get());
    }
}
