// Stand-in for Tink's AesGcmSivParameters: Tink's builder has checked them.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmSivParameters;

public final class y91 extends e91 {
    final AesGcmSivParameters p;
    public final int a;
    public final AesGcmSivParameters.Variant b;

    y91(AesGcmSivParameters p) {
        this.p = p;
        a = p.getKeySizeBytes();
        b = p.getVariant();
    }
}
