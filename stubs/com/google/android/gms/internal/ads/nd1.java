// Stand-in for the HMAC hash type: holds Tink's HashType.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.mac.HmacParameters.HashType;

public final class nd1 {
    public static final nd1 d = new nd1(HashType.SHA256);
    public static final nd1 f = new nd1(HashType.SHA512);
    public final HashType a;

    private nd1(HashType a) {
        this.a = a;
    }
}
