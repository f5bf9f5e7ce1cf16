// Stand-in for the ads extractor input: reads, skips and peeks over a byte array.
package com.google.android.gms.internal.ads;

import java.io.EOFException;
import java.io.IOException;

public class w0_2 {
    final byte[] data;
    int pos;
    int peek;

    public w0_2(byte[] data) {
        this.data = data;
    }

    public long getPosition() {
        return pos;
    }

    public void E(int len) throws IOException {
        need(len);
        pos += len;
    }

    public void F(byte[] target, int off, int len) throws IOException {
        need(len);
        System.arraycopy(data, pos, target, off, len);
        pos += len;
    }

    public boolean peekFully(byte[] target, int off, int len, boolean allowEndOfInput) throws IOException {
        if (len > data.length - pos - peek) {
            // Any shortfall gives false here; the media library gives false only when nothing was
            // peeked, and throws on a partial peek.
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, pos + peek, target, off, len);
        peek += len;
        return true;
    }

    public void resetPeekPosition() {
        peek = 0;
    }

    void need(int len) throws EOFException {
        peek = 0;
        if (len > data.length - pos) {
            throw new EOFException();
        }
    }
}
