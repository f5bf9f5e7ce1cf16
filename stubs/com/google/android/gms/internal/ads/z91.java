// Stand-in for Tink's ChaCha20Poly1305Key: Tink's create checks the key.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import java.security.GeneralSecurityException;

public final class z91 extends d91 {
    public final ca1 D;
    public final ot0 E;
    public final Integer G;

    z91(ca1 D, ot0 E, Integer G) {
        this.D = D;
        this.E = E;
        this.G = G;
    }

    public static z91 M(ba1 variant, ot0 key, Integer id) throws GeneralSecurityException {
        ChaCha20Poly1305Key.create(variant.a, key.a, id);
        return new z91(new ca1(variant), key, id);
    }
}
