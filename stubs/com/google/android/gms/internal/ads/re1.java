// Stand-in for Tink's AesEaxKey proto message: encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.AesEaxKey;
import com.google.protobuf.InvalidProtocolBufferException;

public final class re1 extends li1 {
    static final re1 DEFAULT = new re1();

    static {
        s(re1.class, DEFAULT);
    }

    int version;
    ve1 params = ve1.DEFAULT;
    oh1 keyValue = oh1.Y;

    public static ii1 A() {
        return new ii1(DEFAULT);
    }

    public static void G(re1 m, ve1 params) {
        m.params = params;
    }

    public static void H(re1 m, oh1 keyValue) {
        m.keyValue = keyValue;
    }

    public static re1 C(oh1 b, ci1 r) throws vi1 {
        try {
            AesEaxKey p = AesEaxKey.parseFrom(b.h(), r.r);
            re1 m = new re1();
            m.version = p.getVersion();
            m.params = ve1.of(p.getParams());
            m.keyValue = oh1.of(p.getKeyValue());
            return m;
        } catch (InvalidProtocolBufferException e) {
            throw new vi1(e);
        }
    }

    public int z() {
        return version;
    }

    public ve1 D() {
        return params;
    }

    public oh1 E() {
        return keyValue;
    }

    @Override
    protected AesEaxKey toProto() {
        return AesEaxKey.newBuilder().setVersion(version).setParams(params.toProto()).setKeyValue(keyValue.bs()).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new re1() : std(op, DEFAULT);
    }
}
