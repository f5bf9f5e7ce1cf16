// Stand-in for Tink's AesGcmKey proto message: encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmKey;
import com.google.protobuf.InvalidProtocolBufferException;

public final class xe1 extends li1 {
    static final xe1 DEFAULT = new xe1();

    static {
        s(xe1.class, DEFAULT);
    }

    int version;
    oh1 keyValue = oh1.Y;

    public static ii1 A() {
        return new ii1(DEFAULT);
    }

    public static void F(xe1 m, oh1 keyValue) {
        m.keyValue = keyValue;
    }

    public static xe1 C(oh1 b, ci1 r) throws vi1 {
        try {
            AesGcmKey p = AesGcmKey.parseFrom(b.h(), r.r);
            xe1 m = new xe1();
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
    protected AesGcmKey toProto() {
        return AesGcmKey.newBuilder().setVersion(version).setKeyValue(keyValue.bs()).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new xe1() : std(op, DEFAULT);
    }
}
