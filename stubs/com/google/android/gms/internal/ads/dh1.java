// Stand-in for Tink's immutable Bytes.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.util.Bytes;

public final class dh1 {
    final Bytes a;

    dh1(Bytes a) {
        this.a = a;
    }

    public byte[] b() {
        return a.toByteArray();
    }
}
