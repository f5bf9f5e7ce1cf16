// Stand-in for protobuf-lite's array-backed repeated field list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public final class tj1<E> extends gh1<E> {
    public static final tj1 g0 = new tj1();

    static {
        g0.X = false;
    }

    final ArrayList<E> a = new ArrayList<>();

    @Override
    public E get(int i) {
        return a.get(i);
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public void add(int i, E e) {
        ensureMutable();
        a.add(i, e);
    }
}
