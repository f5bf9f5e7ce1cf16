// Stand-in for an ads callback: holds its role.
package com.google.android.gms.internal.ads;

public class f80 {
    public final int a;

    public f80(int a) {
        this.a = a;
    }
}
