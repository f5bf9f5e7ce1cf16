// Stand-in for the HMAC variant: holds Tink's Variant.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.mac.HmacParameters.Variant;

public final class od1 {
    public static final od1 b = new od1(Variant.TINK);
    public final Variant a;

    private od1(Variant a) {
        this.a = a;
    }
}
