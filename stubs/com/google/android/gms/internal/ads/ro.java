// Stand-in for the ads SDK's charset constants.
package com.google.android.gms.internal.ads;

public final class ro {
    public static final java.nio.charset.Charset a = java.nio.charset.StandardCharsets.UTF_8;
}
