// Stand-in for Tink's AesGcmSivKey proto message: encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmSivKey;
import com.google.protobuf.InvalidProtocolBufferException;

public final class cf1 extends li1 {
    static final cf1 DEFAULT = new cf1();

    static {
        s(cf1.class, DEFAULT);
    }

    int version;
    oh1 keyValue = oh1.Y;

    public static ii1 A() {
        return new ii1(DEFAULT);
    }

    public static void F(cf1 m, oh1 keyValue) {
        m.keyValue = keyValue;
    }

    /**
     * Keeps only version and key value, so unknown input fields are lost on re-encoding;
     * protobuf-lite keeps them.
     */
    public static cf1 C(oh1 b, ci1 r) throws vi1 {
        try {
            AesGcmSivKey p = AesGcmSivKey.parseFrom(b.h(), r.r);
            cf1 m = new cf1();
            m.version = p.getVersion();
            m.keyValue = oh1.of(p.getKeyValue());
            return m;
        } catch (InvalidProtocolBufferException e) {
            throw new vi1(e);
        }
    }

    public int z() {
        return version;
    }

    public oh1 D() {
        return keyValue;
    }

    @Override
    protected AesGcmSivKey toProto() {
        return AesGcmSivKey.newBuilder().setVersion(version).setKeyValue(keyValue.bs()).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new cf1() : std(op, DEFAULT);
    }
}
