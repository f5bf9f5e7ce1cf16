// Stand-in for Tink's LegacyProtoKey: a key kept as its serialization.
package com.google.android.gms.internal.ads;

public final class sb1 extends crypto.CryptoKey {
    public final uc1 D;

    public sb1(uc1 D) {
        this.D = D;
    }
}
