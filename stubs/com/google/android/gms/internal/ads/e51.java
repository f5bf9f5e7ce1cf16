// Stand-in for the media library's payload reader factory.
package com.google.android.gms.internal.ads;

public final class e51 {
    public static final e51 h0 = new e51();
}
