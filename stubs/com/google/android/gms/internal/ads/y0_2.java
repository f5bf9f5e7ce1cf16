// Stand-in for the ads SDK's binder-to-interface converter.
package com.google.android.gms.internal.ads;

public interface y0_2 {
    Object f_3(Object o);
}
