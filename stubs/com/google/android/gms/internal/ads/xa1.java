// Stand-in for the AesGcm proto serialization: maps output prefix types to Tink's variants.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesGcmParameters.Variant;
import java.security.GeneralSecurityException;
import tink.serialization.TinkProtoHelper;

public final class xa1 {
    public static final lc1 a = new lc1(new TinkProtoHelper(3), new TinkProtoHelper(4), new TinkProtoHelper(5),
            new TinkProtoHelper(6));

    public static Variant a(mg1 type) throws GeneralSecurityException {
        return type.pick(Variant.TINK, Variant.CRUNCHY, Variant.NO_PREFIX);
    }

    public static mg1 b(Variant variant) throws GeneralSecurityException {
        return mg1.of(variant, Variant.TINK, Variant.CRUNCHY, Variant.NO_PREFIX);
    }
}
