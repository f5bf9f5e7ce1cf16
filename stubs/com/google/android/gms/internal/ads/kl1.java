// Stand-in for the nested message type of ll1's unused field (no fields).
package com.google.android.gms.internal.ads;

public final class kl1 extends li1 {
    static final kl1 DEFAULT = new kl1();

    static {
        s(kl1.class, DEFAULT);
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new kl1() : std(op, DEFAULT);
    }
}
