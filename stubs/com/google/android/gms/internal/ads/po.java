// Stand-in for the ads SDK's one-argument consumer interface.
package com.google.android.gms.internal.ads;

public interface po {
    void h(Object o);
}
