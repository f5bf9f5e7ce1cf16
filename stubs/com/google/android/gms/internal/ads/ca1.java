// Stand-in for Tink's ChaCha20Poly1305Parameters: the variant alone.
package com.google.android.gms.internal.ads;

public final class ca1 extends e91 {
    public final ba1 a;

    public ca1(ba1 a) {
        this.a = a;
    }
}
