// Stand-in for the ads growable byte buffer: a byte array and its limit c.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public class wl0 {
    public byte[] a;
    public int c;

    public wl0(int limit, byte[] data) {
        this.a = data;
        this.c = limit;
    }

    // Grows to n bytes, keeping the bytes held.
    public void e(int n) {
        if (n > a.length) {
            a = Arrays.copyOf(a, n);
        }
    }

    public void g(int n) {
        if (n > a.length) {
            a = new byte[n];
        }
        c = n;
    }

    public void i(int n) {
        if (n < 0 || n > a.length) {
            throw new IllegalArgumentException("limit " + n);
        }
        c = n;
    }
}
