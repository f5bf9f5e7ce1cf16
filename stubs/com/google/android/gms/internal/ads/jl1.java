// Stand-in for the builder of the ll1 message.
package com.google.android.gms.internal.ads;

public final class jl1 extends ii1 {
    public jl1() {
        super(ll1.A());
    }
}
