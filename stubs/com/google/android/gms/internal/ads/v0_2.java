// Stand-in for the media library's extractor interface.
package com.google.android.gms.internal.ads;

public interface v0_2 {
}
