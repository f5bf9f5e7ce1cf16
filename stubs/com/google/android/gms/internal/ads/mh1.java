// Stand-in for protobuf's array-backed ByteString.
package com.google.android.gms.internal.ads;

public final class mh1 extends oh1 {
    final byte[] a;

    mh1(byte[] a) {
        this.a = a;
    }

    @Override
    public byte[] h() {
        return a.clone();
    }

    @Override
    public int q() {
        return a.length;
    }
}
