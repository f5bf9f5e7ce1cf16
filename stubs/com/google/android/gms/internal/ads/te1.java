// Stand-in for Tink's AesEaxKeyFormat proto message: parsing is Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesEaxKeyFormat;
import com.google.protobuf.InvalidProtocolBufferException;

public final class te1 extends li1 {
    static final te1 DEFAULT = new te1();

    static {
        s(te1.class, DEFAULT);
    }

    int keySize;
    ve1 params = ve1.DEFAULT;

    public static te1 C(oh1 b, ci1 r) throws vi1 {
        try {
            AesEaxKeyFormat p = AesEaxKeyFormat.parseFrom(b.h(), r.r);
            te1 m = new te1();
            m.keySize = p.getKeySize();
            m.params = ve1.of(p.getParams());
            return m;
        } catch (InvalidProtocolBufferException e) {
            throw new vi1(e);
        }
    }

    public int z() {
        return keySize;
    }

    public ve1 D() {
        return params;
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new te1() : std(op, DEFAULT);
    }
}
