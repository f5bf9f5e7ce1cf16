// Stand-in for a JavaScript session: tracks handlers and unregisters them from its engine.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.HashSet;

public class oo implements no {
    public final no X;
    public final HashSet<AbstractMap.SimpleEntry> Y = new HashSet<>();

    public oo(no X) {
        this.X = X;
    }

    @Override
    public void h(String event, nm handler) {
        Y.remove(new AbstractMap.SimpleEntry<>(event, handler));
        X.h(event, handler);
    }
}
