// Stand-in for Tink's ProtoParametersSerialization: a key template.
package com.google.android.gms.internal.ads;

public final class vc1 {
    public final tf1 b;

    vc1(tf1 b) {
        this.b = b;
    }

    public static vc1 a(tf1 template) {
        return new vc1(template);
    }
}
