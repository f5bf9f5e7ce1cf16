// Stand-in for the AES-EAX, AES-GCM and AES-GCM-SIV key builders: Tink's builders check the key.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import java.security.GeneralSecurityException;

public final class w7_2 {
    // The parameters.
    public Object Y;
    // The key bytes, an ot0.
    public Object Z;
    public Integer g0;

    // role is 23 (EAX), 24 (GCM) or 25 (GCM-SIV); each role has its own build method.
    public w7_2(int role, int unused) {
    }

    public n91 w() throws GeneralSecurityException {
        AesEaxKey.builder().setParameters(((q91) Y).p).setKeyBytes(((ot0) Z).a).setIdRequirement(g0).build();
        return new n91((q91) Y, (ot0) Z, g0);
    }

    public r91 x() throws GeneralSecurityException {
        AesGcmKey.builder().setParameters(((u91) Y).p).setKeyBytes(((ot0) Z).a).setIdRequirement(g0).build();
        return new r91((u91) Y, (ot0) Z, g0);
    }

    public v91 y() throws GeneralSecurityException {
        AesGcmSivKey.builder().setParameters(((y91) Y).p).setKeyBytes(((ot0) Z).a).setIdRequirement(g0).build();
        return new v91((y91) Y, (ot0) Z, g0);
    }
}
