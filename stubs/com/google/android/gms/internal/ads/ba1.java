// Stand-in for the ChaCha20Poly1305 variant: holds Tink's Variant.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters.Variant;

public final class ba1 {
    public static final ba1 TINK = new ba1(Variant.TINK);
    public static final ba1 CRUNCHY = new ba1(Variant.CRUNCHY);
    public static final ba1 NO_PREFIX = new ba1(Variant.NO_PREFIX);
    public final Variant a;

    private ba1(Variant a) {
        this.a = a;
    }
}
