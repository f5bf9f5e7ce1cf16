// Stand-in for protobuf-lite's list base: X says whether it may still change.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class gh1<E> extends AbstractList<E> implements si1<E> {
    public boolean X = true;

    void ensureMutable() {
        if (!X) {
            throw new UnsupportedOperationException();
        }
    }
}
