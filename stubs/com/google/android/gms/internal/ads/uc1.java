// Stand-in for Tink's ProtoKeySerialization: type URL, value, material type, prefix type and id.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class uc1 {
    public final String a;
    public final oh1 c;
    // Unboxed key material type: ordinal + 1, so 2 is SYMMETRIC.
    public final int d;
    public final mg1 e;
    public final Integer f;

    uc1(String a, oh1 c, int d, mg1 e, Integer f) {
        this.a = a;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    public static uc1 a(String typeUrl, oh1 value, int keyMaterialType, mg1 prefix, Integer id)
            throws GeneralSecurityException {
        if ((prefix == mg1.RAW) != (id == null)) {
            throw new GeneralSecurityException("Only keys with output prefix type RAW have no id requirement");
        }
        return new uc1(typeUrl, value, keyMaterialType, prefix, id);
    }
}
