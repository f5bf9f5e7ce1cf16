// Stand-in for the AES-GCM-SIV parameters builder: Tink's builder checks the values.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmSivParameters;
import java.security.GeneralSecurityException;

public final class xc0 {
    // The variant.
    public Object Z;
    int keySize;

    public xc0(Object unused) {
    }

    public void m(int keySize) {
        this.keySize = keySize;
    }

    public y91 t() throws GeneralSecurityException {
        return new y91(AesGcmSivParameters.builder().setKeySizeBytes(keySize)
                .setVariant((AesGcmSivParameters.Variant) Z).build());
    }
}
