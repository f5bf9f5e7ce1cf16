// Stand-in for the ChaCha20Poly1305 proto serialization: maps output prefix types to variants.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import tink.serialization.TinkProtoHelper;

public final class ab1 {
    public static final lc1 a = new lc1(new TinkProtoHelper(11), new TinkProtoHelper(12), new TinkProtoHelper(13),
            new TinkProtoHelper(14));

    public static ba1 a(mg1 type) throws GeneralSecurityException {
        return type.pick(ba1.TINK, ba1.CRUNCHY, ba1.NO_PREFIX);
    }

    public static mg1 b(ba1 variant) throws GeneralSecurityException {
        return mg1.of(variant, ba1.TINK, ba1.CRUNCHY, ba1.NO_PREFIX);
    }
}
