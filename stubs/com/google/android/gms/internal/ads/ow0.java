// Stand-in for an ads handler: holds its role.
package com.google.android.gms.internal.ads;

public class ow0 {
    public final int a;

    public ow0(int a) {
        this.a = a;
    }
}
