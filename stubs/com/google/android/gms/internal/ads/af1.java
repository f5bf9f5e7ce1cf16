// Stand-in for Tink's AesGcmKeyFormat proto message: encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesGcmKeyFormat;
import com.google.protobuf.InvalidProtocolBufferException;

public final class af1 extends li1 {
    static final af1 DEFAULT = new af1();

    static {
        s(af1.class, DEFAULT);
    }

    int version;
    int keySize;

    public static ii1 B() {
        return new ii1(DEFAULT);
    }

    public static void E(af1 m, int keySize) {
        m.keySize = keySize;
    }

    /**
     * Keeps only version and key size, so unknown input fields are lost on re-encoding;
     * protobuf-lite keeps them.
     */
    public static af1 D(oh1 b, ci1 r) throws vi1 {
        try {
            AesGcmKeyFormat p = AesGcmKeyFormat.parseFrom(b.h(), r.r);
            af1 m = new af1();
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
    protected AesGcmKeyFormat toProto() {
        return AesGcmKeyFormat.newBuilder().setVersion(version).setKeySize(keySize).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new af1() : std(op, DEFAULT);
    }
}
