// Stand-in for an ads module: gives its config provider's value.
package com.google.android.gms.internal.ads;

public final class af0 implements jn1 {
    final jn1 config;

    public af0(jn1 config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config.get();
    }
}
