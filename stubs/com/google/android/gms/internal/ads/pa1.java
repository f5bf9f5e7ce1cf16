// Stand-in for Tink's XChaCha20Poly1305Key: Tink's create checks the key.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import java.security.GeneralSecurityException;

public final class pa1 extends d91 {
    public final ta1 D;
    public final ot0 E;
    public final Integer G;

    pa1(ta1 D, ot0 E, Integer G) {
        this.D = D;
        this.E = E;
        this.G = G;
    }

    public static pa1 M(sa1 variant, ot0 key, Integer id) throws GeneralSecurityException {
        XChaCha20Poly1305Key.create(variant.a, key.a, id);
        return new pa1(new ta1(variant), key, id);
    }
}
