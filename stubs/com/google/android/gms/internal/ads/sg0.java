// Stand-in for an ads listener: holds its role.
package com.google.android.gms.internal.ads;

public class sg0 {
    public final int a;

    public sg0(int a) {
        this.a = a;
    }
}
