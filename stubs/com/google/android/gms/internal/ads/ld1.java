// Stand-in for a MAC key: its secret bytes.
package com.google.android.gms.internal.ads;

public final class ld1 extends crypto.CryptoKey {
    public final ot0 E;

    public ld1(ot0 E) {
        this.E = E;
    }
}
