// Stand-in for Tink's parameters serializer interface.
package com.google.android.gms.internal.ads;

public interface mc1 {
    vc1 i(e91 p) throws java.security.GeneralSecurityException;
}
