// Stand-in for the ads SDK's no-argument action interface.
package com.google.android.gms.internal.ads;

public interface qo {
    void a();
}
