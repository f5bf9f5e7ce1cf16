// Stand-in for Tink's primitive constructor interface.
package com.google.android.gms.internal.ads;

public interface pb1 {
    Object b_4(crypto.CryptoKey key) throws java.security.GeneralSecurityException;
}
