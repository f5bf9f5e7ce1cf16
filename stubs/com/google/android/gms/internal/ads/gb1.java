// Stand-in for the XChaCha20Poly1305 proto serialization: maps output prefix types to variants.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import tink.serialization.TinkProtoHelper;

public final class gb1 {
    public static final lc1 a = new lc1(new TinkProtoHelper(15), new TinkProtoHelper(16), new TinkProtoHelper(17),
            new TinkProtoHelper(18));

    public static sa1 a(mg1 type) throws GeneralSecurityException {
        return type.pick(sa1.TINK, sa1.CRUNCHY, sa1.NO_PREFIX);
    }

    public static mg1 b(sa1 variant) throws GeneralSecurityException {
        return mg1.of(variant, sa1.TINK, sa1.CRUNCHY, sa1.NO_PREFIX);
    }
}
