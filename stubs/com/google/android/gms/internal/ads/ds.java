// Stand-in for the ads SDK's error reporter interface.
package com.google.android.gms.internal.ads;

public interface ds {
    void e(Throwable t, String s, float f);
}
