// Stand-in for protobuf-lite's repeated field list.
package com.google.android.gms.internal.ads;

public interface si1<E> extends java.util.List<E> {
}
