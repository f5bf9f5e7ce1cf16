// Stand-in for an obfuscated two-slot holder: X and Y carry what the caller puts there.
package com.google.android.gms.internal.measurement;

public class n5_2 {
    public Object X;
    public Object Y;

    public n5_2() {
    }

    public n5_2(Object X, Object Y) {
        this.X = X;
        this.Y = Y;
    }
}
