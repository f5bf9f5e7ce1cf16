// Stand-in for Tink's AesEaxParameters: Tink's builder has checked them.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesEaxParameters;

public final class q91 extends e91 {
    final AesEaxParameters p;
    public final int b;
    public final AesEaxParameters.Variant c;

    q91(AesEaxParameters p) {
        this.p = p;
        b = p.getIvSizeBytes();
        c = p.getVariant();
    }
}
