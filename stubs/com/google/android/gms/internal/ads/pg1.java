// Stand-in for Tink's XChaCha20Poly1305Key proto message: encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.protobuf.InvalidProtocolBufferException;

public final class pg1 extends li1 {
    static final pg1 DEFAULT = new pg1();

    static {
        s(pg1.class, DEFAULT);
    }

    int version;
    oh1 keyValue = oh1.Y;

    public static ii1 A() {
        return new ii1(DEFAULT);
    }

    public static void F(pg1 m, oh1 keyValue) {
        m.keyValue = keyValue;
    }

    public static pg1 C(oh1 b, ci1 r) throws vi1 {
        try {
            XChaCha20Poly1305Key p = XChaCha20Poly1305Key.parseFrom(b.h(), r.r);
            pg1 m = new pg1();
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
    protected XChaCha20Poly1305Key toProto() {
        return XChaCha20Poly1305Key.newBuilder().setVersion(version).setKeyValue(keyValue.bs()).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new pg1() : std(op, DEFAULT);
    }
}
