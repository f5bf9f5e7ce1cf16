// Stand-in for a primitive constructor bound to its key class.
package com.google.android.gms.internal.ads;

public final class ob1 {
    public final pb1 a;
    public final Class<?> b;

    public ob1(pb1 a, Class<?> b) {
        this.a = a;
        this.b = b;
    }
}
