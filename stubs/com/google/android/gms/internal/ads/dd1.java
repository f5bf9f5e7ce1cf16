// Stand-in for Tink's AES-CMAC PRF key: parameters and secret bytes.
package com.google.android.gms.internal.ads;

public final class dd1 extends crypto.CryptoKey {
    public final CmacKeyParameters D;
    public final ot0 E;

    public dd1(CmacKeyParameters D, ot0 E) {
        this.D = D;
        this.E = E;
    }
}
