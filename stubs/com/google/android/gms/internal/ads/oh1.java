// Stand-in for protobuf's ByteString: immutable bytes compared by content.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ByteString;
import java.util.Arrays;

public abstract class oh1 {
    public static final oh1 Y = new mh1(new byte[0]);

    public static mh1 D(byte[] b, int off, int len) {
        // A range past the end is zero-padded here, where ByteString.copyFrom throws instead.
        return new mh1(Arrays.copyOfRange(b, off, off + len));
    }

    static oh1 of(ByteString s) {
        return new mh1(s.toByteArray());
    }

    ByteString bs() {
        return ByteString.copyFrom(h());
    }

    public abstract byte[] h();

    public abstract int q();

    @Override
    public boolean equals(Object o) {
        return o instanceof oh1 && Arrays.equals(h(), ((oh1) o).h());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(h());
    }
}
