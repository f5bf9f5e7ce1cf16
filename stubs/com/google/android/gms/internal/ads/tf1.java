// Stand-in for Tink's KeyTemplate proto message, held in memory.
package com.google.android.gms.internal.ads;

public final class tf1 extends li1 {
    static final tf1 DEFAULT = new tf1();

    static {
        s(tf1.class, DEFAULT);
    }

    String typeUrl = "";
    oh1 value = oh1.Y;
    mg1 prefix = mg1.UNKNOWN_PREFIX;

    public static sf1 z() {
        return new sf1();
    }

    public String F() {
        return typeUrl;
    }

    public oh1 E() {
        return value;
    }

    public mg1 D() {
        return prefix;
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new tf1() : op.ordinal() == 4 ? new sf1() : std(op, DEFAULT);
    }
}
