// Stand-in for Tink's key parser interface.
package com.google.android.gms.internal.ads;

public interface nb1 {
    d91 n(uc1 s) throws java.security.GeneralSecurityException;
}
