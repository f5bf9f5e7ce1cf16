// Stand-in for the media extractors factory interface.
package com.google.android.gms.internal.ads;

public interface a80 {
    v0_2[] m(android.net.Uri uri, java.util.Map map);
}
