// Stand-in for a supplier that may throw a security exception.
package com.google.android.gms.internal.ads;

public interface pc1 {
    Object a_4() throws java.security.GeneralSecurityException;
}
