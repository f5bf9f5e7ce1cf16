// Stand-in for a primitive registry: keeps each constructor by its key class.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class hc1 {
    public final HashMap<Class<?>, ob1> a = new HashMap<>();

    /**
     * A repeated key class replaces the earlier constructor here; Tink's registry builder throws
     * when a different constructor is registered again.
     */
    public hc1 f(ob1 constructor) {
        a.put(constructor.b, constructor);
        return this;
    }
}
