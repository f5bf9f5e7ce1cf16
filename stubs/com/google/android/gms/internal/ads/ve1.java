// Stand-in for Tink's AesEaxParams proto message: encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesEaxParams;

public final class ve1 extends li1 {
    static final ve1 DEFAULT = new ve1();

    static {
        s(ve1.class, DEFAULT);
    }

    int ivSize;

    public static ii1 A() {
        return new ii1(DEFAULT);
    }

    public static void D(ve1 m, int ivSize) {
        m.ivSize = ivSize;
    }

    static ve1 of(AesEaxParams p) {
        ve1 m = new ve1();
        m.ivSize = p.getIvSize();
        return m;
    }

    public int z() {
        return ivSize;
    }

    @Override
    protected AesEaxParams toProto() {
        return AesEaxParams.newBuilder().setIvSize(ivSize).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new ve1() : std(op, DEFAULT);
    }
}
