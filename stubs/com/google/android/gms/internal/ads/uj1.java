// Stand-in for protobuf-lite's raw message info: keeps what it is given.
package com.google.android.gms.internal.ads;

public final class uj1 {
    public final li1 a;
    public final String b;
    public final Object[] c;

    public uj1(li1 defaultInstance, String info, Object[] objects) {
        a = defaultInstance;
        b = info;
        c = objects;
    }
}
