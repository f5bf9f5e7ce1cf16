// Stand-in for Tink's KeyData proto message: encoding is Tink's.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.proto.KeyData;
import enums.EnumIndex;

public final class rf1 extends li1 {
    static final rf1 DEFAULT = new rf1();

    static {
        s(rf1.class, DEFAULT);
    }

    String typeUrl = "";
    oh1 value = oh1.Y;
    // Unboxed key material type: ordinal + 1.
    int keyMaterialType;

    public static ii1 z() {
        return new ii1(DEFAULT);
    }

    public static void F(rf1 m, String typeUrl) {
        m.typeUrl = typeUrl;
    }

    public static void G(rf1 m, oh1 value) {
        m.value = value;
    }

    public static void H(rf1 m, int keyMaterialType) {
        m.keyMaterialType = keyMaterialType;
    }

    @Override
    protected KeyData toProto() {
        return KeyData.newBuilder().setTypeUrl(typeUrl).setValue(value.bs())
                .setKeyMaterialTypeValue(EnumIndex.indexOf(keyMaterialType)).build();
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new rf1() : std(op, DEFAULT);
    }
}
