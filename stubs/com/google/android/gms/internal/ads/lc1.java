// Stand-in for one algorithm's set of proto serializers.
package com.google.android.gms.internal.ads;

public final class lc1 {
    public final mc1 a;
    public final bd1 b;
    public final kc1 c;
    public final nb1 d;

    public lc1(mc1 a, bd1 b, kc1 c, nb1 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
