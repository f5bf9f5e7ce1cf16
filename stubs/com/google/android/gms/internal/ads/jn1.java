// Stand-in for the ads injection provider.
package com.google.android.gms.internal.ads;

public interface jn1 {
    Object get();
}
