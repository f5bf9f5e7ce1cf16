// Stand-in for the measurement SDK's flag-snapshot hook: nothing reads what it would load.
package com.google.android.gms.internal.measurement;

public final class r9_2 {
    public static void a() {
    }
}
