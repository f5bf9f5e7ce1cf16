// Stand-in for a key parser handle.
package com.google.android.gms.internal.ads;

public final class yb1 {
}
