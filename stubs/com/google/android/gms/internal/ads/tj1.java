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

    @Override
    public E set(int i, E e) {
        ensureMutable();
        return a.set(i, e);
    }

    @Override
    public E remove(int i) {
        ensureMutable();
        return a.remove(i);
    }
}
