// Stand-in for protobuf-lite's message parser interface.
package com.google.android.gms.internal.ads;

public interface pj1 {
}
