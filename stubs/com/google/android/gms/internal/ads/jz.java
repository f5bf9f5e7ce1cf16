// Stand-in for the measurement manager binder interface.
package com.google.android.gms.internal.ads;

public interface jz extends android.os.IInterface {
}
