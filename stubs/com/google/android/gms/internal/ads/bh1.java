// Stand-in for the AES-CMAC PRF: Tink's PrfAesCmac computes.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.subtle.PrfAesCmac;
import java.security.GeneralSecurityException;

public final class bh1 implements Prf {
    final Prf a;

    public bh1(dd1 key) throws GeneralSecurityException {
        a = new PrfAesCmac(key.E.C());
    }

    public bh1(ld1 key) throws GeneralSecurityException {
        a = new PrfAesCmac(key.E.C());
    }

    @Override
    public byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException {
        return a.compute(input, outputLength);
    }
}
