// Stand-in for a media container extractor.
package com.google.android.gms.internal.ads;

public class t4_2 implements v0_2 {
}
