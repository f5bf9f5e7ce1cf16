// Stand-in for the media library's timestamp adjuster.
package com.google.android.gms.internal.ads;

public final class p5_2 {
    public static final p5_2 f = new p5_2();
}
