// Stand-in for protobuf's extension registry: wraps the empty registry.
package com.google.android.gms.internal.ads;

import com.google.protobuf.ExtensionRegistryLite;

public final class ci1 {
    public static final ci1 a = new ci1();
    public static final ci1 b = a;
    final ExtensionRegistryLite r = ExtensionRegistryLite.getEmptyRegistry();
}
