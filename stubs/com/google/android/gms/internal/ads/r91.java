// Stand-in for Tink's AesGcmKey: parameters, secret bytes and id, checked by Tink's builder.
package com.google.android.gms.internal.ads;

public final class r91 extends d91 {
    public final u91 D;
    public final ot0 E;
    public final Integer G;

    r91(u91 D, ot0 E, Integer G) {
        this.D = D;
        this.E = E;
        this.G = G;
    }
}
