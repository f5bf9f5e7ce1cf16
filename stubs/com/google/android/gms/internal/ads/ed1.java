// Stand-in for the AES-CMAC PRF proto serialization holder.
package com.google.android.gms.internal.ads;

public final class ed1 {
    public static final yb1 a = new yb1();
}
