// Stand-in for Tink's key serializer interface.
package com.google.android.gms.internal.ads;

public interface kc1 {
    uc1 b(crypto.CryptoKey key) throws java.security.GeneralSecurityException;
}
