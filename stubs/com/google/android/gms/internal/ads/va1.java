// Stand-in for the AesEax proto serialization: maps output prefix types to Tink's variants.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesEaxParameters.Variant;
import java.security.GeneralSecurityException;

public final class va1 {
    public static Variant a(mg1 type) throws GeneralSecurityException {
        return type.pick(Variant.TINK, Variant.CRUNCHY, Variant.NO_PREFIX);
    }

    public static mg1 b(Variant variant) throws GeneralSecurityException {
        return mg1.of(variant, Variant.TINK, Variant.CRUNCHY, Variant.NO_PREFIX);
    }
}
