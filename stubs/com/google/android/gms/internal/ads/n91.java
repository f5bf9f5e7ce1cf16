// Stand-in for Tink's AesEaxKey: parameters, secret bytes and id, checked by Tink's builder.
package com.google.android.gms.internal.ads;

public final class n91 extends d91 {
    public final q91 D;
    public final ot0 E;
    public final Integer G;

    n91(q91 D, ot0 E, Integer G) {
        this.D = D;
        this.E = E;
        this.G = G;
    }
}
