// Stand-in for protobuf's byte string view: hands on to ByteString.
package com.google.protobuf;

public class g_2 {
    public final ByteString bytes;

    public g_2(ByteString bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.size();
    }

    public byte h(int i) {
        return bytes.byteAt(i);
    }
}
