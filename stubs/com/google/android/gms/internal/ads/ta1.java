// Stand-in for Tink's XChaCha20Poly1305Parameters: the variant alone.
package com.google.android.gms.internal.ads;

public final class ta1 extends e91 {
    public final sa1 a;

    public ta1(sa1 a) {
        this.a = a;
    }
}
