// Stand-in for Tink's output prefix helper: Tink builds the prefix bytes.
package com.google.android.gms.internal.ads;

import com.google.crypto.tink.internal.OutputPrefixUtil;

public final class ic1 {
    public static final dh1 a = new dh1(OutputPrefixUtil.EMPTY_PREFIX);

    public static dh1 a(Integer id) {
        return new dh1(OutputPrefixUtil.getLegacyOutputPrefix(id));
    }

    public static dh1 b(Integer id) {
        return new dh1(OutputPrefixUtil.getTinkOutputPrefix(id));
    }
}
