// Stand-in for Tink's XChaCha20Poly1305KeyFormat proto message: encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.protobuf.InvalidProtocolBufferException;

public final class qg1 extends li1 {
    static final qg1 DEFAULT = new qg1();

    static {
        s(qg1.class, DEFAULT);
    }

    int version;

    public static qg1 B() {
        return DEFAULT;
    }

    public static qg1 C(oh1 b, ci1 r) throws vi1 {
        try {
            XChaCha20Poly1305KeyFormat p = XChaCha20Poly1305KeyFormat.parseFrom(b.h(), r.r);
            qg1 m = new qg1();
            m.version = p.getVersion();
            return m;
        } catch (InvalidProtocolBufferException e) {
            throw new vi1(e);
        }
    }

    public int z() {
        return version;
    }

    @Override
    protected XChaCha20Poly1305KeyFormat toProto() {
        return XChaCha20Poly1305KeyFormat.newBuilder().setVersion(version).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new qg1() : std(op, DEFAULT);
    }
}
