// Stand-in for Tink's AesGcmParameters: Tink's builder has checked them.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmParameters;

public final class u91 extends e91 {
    final AesGcmParameters p;
    public final int a;
    public final AesGcmParameters.Variant b;

    u91(AesGcmParameters p) {
        this.p = p;
        a = p.getKeySizeBytes();
        b = p.getVariant();
    }
}
