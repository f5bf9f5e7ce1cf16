// Stand-in for the ad library's event callback interface.
package com.google.android.gms.internal.ads;

public interface ez {
    void P(String s, int i1, String s1, boolean z1);
}
