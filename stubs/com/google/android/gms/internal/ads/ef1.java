// Stand-in for Tink's AesGcmSivKeyFormat proto message: encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmSivKeyFormat;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ef1 extends li1 {
    static final ef1 DEFAULT = new ef1();

    static {
        s(ef1.class, DEFAULT);
    }

    int version;
    int keySize;

    public static ii1 B() {
        return new ii1(DEFAULT);
    }

    public static void E(ef1 m, int keySize) {
        m.keySize = keySize;
    }

    /**
     * Keeps only version and key size, so unknown input fields are lost on re-encoding;
     * protobuf-lite keeps them.
     */
    public static ef1 D(oh1 b, ci1 r) throws vi1 {
        try {
            AesGcmSivKeyFormat p = AesGcmSivKeyFormat.parseFrom(b.h(), r.r);
            ef1 m = new ef1();
            m.version = p.getVersion();
            m.keySize = p.getKeySize();
            return m;
        } catch (InvalidProtocolBufferException e) {
            throw new vi1(e);
        }
    }

    public int A() {
        return version;
    }

    public int z() {
        return keySize;
    }

    @Override
    protected AesGcmSivKeyFormat toProto() {
        return AesGcmSivKeyFormat.newBuilder().setVersion(version).setKeySize(keySize).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new ef1() : std(op, DEFAULT);
    }
}
