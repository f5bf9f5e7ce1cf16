// Stand-in for Tink's ChaCha20Poly1305KeyFormat proto message (no fields): encoding and parsing are Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.protobuf.InvalidProtocolBufferException;

public final class hf1 extends li1 {
    static final hf1 DEFAULT = new hf1();

    static {
        s(hf1.class, DEFAULT);
    }

    public static hf1 A() {
        return DEFAULT;
    }

    /**
     * The parsed message is discarded, so unknown fields are lost, unlike in protobuf-lite.
     */
    public static hf1 B(oh1 b, ci1 r) throws vi1 {
        try {
            ChaCha20Poly1305KeyFormat.parseFrom(b.h(), r.r);
            return new hf1();
        } catch (InvalidProtocolBufferException e) {
            throw new vi1(e);
        }
    }

    @Override
    protected ChaCha20Poly1305KeyFormat toProto() {
        return ChaCha20Poly1305KeyFormat.getDefaultInstance();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new hf1() : std(op, DEFAULT);
    }
}
