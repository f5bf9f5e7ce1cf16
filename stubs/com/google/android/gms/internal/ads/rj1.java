// Stand-in for protobuf-lite's schema registry.
package com.google.android.gms.internal.ads;

public final class rj1 {
    public static final rj1 c = new rj1();
}
