// Stand-in for AES-CMAC key parameters: the key size in bytes.
package com.google.android.gms.internal.ads;

public final class CmacKeyParameters {
    public final int a;

    public CmacKeyParameters(int a) {
        this.a = a;
    }
}
