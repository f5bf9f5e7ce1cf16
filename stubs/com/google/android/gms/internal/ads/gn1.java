// Stand-in for the ads instance provider: gives back the instance it holds.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class gn1 implements jn1 {
    final Object v;

    gn1(Object v) {
        this.v = v;
    }

    public static gn1 a(Object v) {
        return new gn1(Objects.requireNonNull(v));
    }

    @Override
    public Object get() {
        return v;
    }
}
