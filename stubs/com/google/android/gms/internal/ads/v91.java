// Stand-in for Tink's AesGcmSivKey: parameters, secret bytes and id, checked by Tink's builder.
package com.google.android.gms.internal.ads;

public final class v91 extends d91 {
    public final y91 D;
    public final ot0 E;
    public final Integer G;

    v91(y91 D, ot0 E, Integer G) {
        this.D = D;
        this.E = E;
        this.G = G;
    }
}
