// Stand-in for secret key bytes: held in Tink's SecretBytes.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public final class ot0 {
    final SecretBytes a;

    ot0(SecretBytes a) {
        this.a = a;
    }

    public static ot0 v(byte[] b) {
        return new ot0(SecretBytes.copyFrom(b, InsecureSecretKeyAccess.get()));
    }

    public byte[] C() {
        return a.toByteArray(InsecureSecretKeyAccess.get());
    }
}
