// Stand-in for the ads scoped provider: asks its delegate once and keeps the value.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class en1 implements jn1 {
    static final Object NONE = new Object();
    jn1 delegate;
    volatile Object value = NONE;

    en1(jn1 delegate) {
        this.delegate = delegate;
    }

    public static jn1 b(jn1 p) {
        return p instanceof en1 ? p : new en1(Objects.requireNonNull(p));
    }

    @Override
    public Object get() {
        Object r = value;
        if (r == NONE) {
            synchronized (this) {
                r = value;
                if (r == NONE) {
                    r = delegate.get();
                    // A recursive get may have set the value already.
                    if (value != NONE && value != r) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results");
                    }
                    value = r;
                    delegate = null;
                }
            }
        }
        return r;
    }
}
