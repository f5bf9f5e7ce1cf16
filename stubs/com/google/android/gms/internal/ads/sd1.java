// Stand-in for the legacy full MAC wrapper.
package com.google.android.gms.internal.ads;

public final class sd1 {
}
