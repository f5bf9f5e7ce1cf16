// Stand-in for the ad library's event listener.
package com.google.android.gms.internal.ads;

public interface iy {
    void f0();
}
