// Stand-in for the media library's shared counter.
package com.google.android.gms.internal.ads;

public final class yx {
    public static final java.util.concurrent.atomic.AtomicInteger x0 = new java.util.concurrent.atomic.AtomicInteger();
}
