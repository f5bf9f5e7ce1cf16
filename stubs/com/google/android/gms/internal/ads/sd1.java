// Stand-in for the legacy full MAC wrapper: keeps the raw MAC and the output prefix.
package com.google.android.gms.internal.ads;

public final class sd1 {
    public final v81 a;
    public final byte[] b;

    public sd1(v81 a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
