// Stand-in for the ads SDK's error listener interface.
package com.google.android.gms.internal.ads;

public interface t71 {
    void d(String s, Throwable t);
}
