// Stand-in for a PRF-based primitive: keeps its argument.
package com.google.android.gms.internal.ads;

public final class id1 {
    public final Object a;

    public id1(int a) {
        this.a = a;
    }

    public id1(Object a) {
        this.a = a;
    }
}
