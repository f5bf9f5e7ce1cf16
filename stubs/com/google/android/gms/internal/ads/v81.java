// Stand-in for a legacy MAC primitive: wraps Tink's Mac.
package com.google.android.gms.internal.ads;

public final class v81 {
    public final com.google.crypto.tink.Mac a;

    v81(com.google.crypto.tink.Mac a) {
        this.a = a;
    }
}
