// Stand-in for protobuf-lite's MethodToInvoke: the operations a message's w answers.
package com.google.android.gms.internal.ads;

public enum ki1 {
    GET_MEMOIZED_IS_INITIALIZED, SET_MEMOIZED_IS_INITIALIZED, BUILD_MESSAGE_INFO, NEW_MUTABLE_INSTANCE, NEW_BUILDER,
    GET_DEFAULT_INSTANCE, GET_PARSER
}
