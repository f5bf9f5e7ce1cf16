// Stand-in for the ads JavaScript engine's handler registry.
package com.google.android.gms.internal.ads;

public interface no {
    void h(String event, nm handler);
}
