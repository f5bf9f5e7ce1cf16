// Stand-in for the measurement SDK's init parameters: the origin and the extras bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class h1_2 {
    public final String h0;
    public final Bundle j0;

    public h1_2(String origin, Bundle extras) {
        h0 = origin;
        j0 = extras;
    }
}
