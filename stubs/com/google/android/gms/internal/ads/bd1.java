// Stand-in for Tink's parameters parser interface.
package com.google.android.gms.internal.ads;

public interface bd1 {
    w81 j(vc1 s) throws java.security.GeneralSecurityException;
}
