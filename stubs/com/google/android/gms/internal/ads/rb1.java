// Stand-in for a switch map over the key material type's ordinals.
package com.google.android.gms.internal.ads;

public final class rb1 {
    public static final int[] b = new int[6];
}
