// Stand-in for protobuf's parse failure: carries the real InvalidProtocolBufferException.
package com.google.android.gms.internal.ads;

public class vi1 extends com.google.protobuf.InvalidProtocolBufferException {
    public vi1(Exception cause) {
        super(cause);
    }
}
