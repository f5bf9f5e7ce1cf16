// Stand-in for the element message of ll1's repeated field (no fields).
package com.google.android.gms.internal.ads;

public final class il1 extends li1 {
    static final il1 DEFAULT = new il1();

    static {
        s(il1.class, DEFAULT);
    }

    @Override
    public Object w(ki1 op, li1 arg) {
        return op.ordinal() == 3 ? new il1() : std(op, DEFAULT);
    }
}
