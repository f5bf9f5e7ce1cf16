// Stand-in for the XChaCha20Poly1305 variant: holds Tink's Variant.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters.Variant;

public final class sa1 {
    public static final sa1 TINK = new sa1(Variant.TINK);
    public static final sa1 CRUNCHY = new sa1(Variant.CRUNCHY);
    public static final sa1 NO_PREFIX = new sa1(Variant.NO_PREFIX);
    public final Variant a;

    private sa1(Variant a) {
        this.a = a;
    }
}
