// Stand-in for the ads Ogg page header: reads the 27-byte header and lacing table of RFC 3533.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class g5_2 {
    public int a;
    public int c;
    public int d;
    public final int[] f = new int[255];
    final byte[] buf = new byte[255];

    // Skips to the next "OggS" and leaves the read position on it.
    public boolean b(w0_2 input, long limit) throws IOException {
        while ((limit == -1 || input.getPosition() + 4 < limit) && input.peekFully(buf, 0, 4, true)) {
            input.resetPeekPosition();
            if (buf[0] == 'O' && buf[1] == 'g' && buf[2] == 'g' && buf[3] == 'S') {
                return true;
            }
            input.E(1);
        }
        return false;
    }

    // Peeks the header; the read position does not move.
    public boolean a(w0_2 input, boolean quiet) throws IOException {
        a = c = d = 0;
        input.resetPeekPosition();
        try {
            if (!input.peekFully(buf, 0, 27, quiet)) {
                return false;
            }
            if (buf[0] != 'O' || buf[1] != 'g' || buf[2] != 'g' || buf[3] != 'S' || buf[4] != 0) {
                if (quiet) {
                    return false;
                }
                throw new IOException("Not an Ogg page header");
            }
            a = buf[5] & 0xFF;
            c = buf[26] & 0xFF;
            d = 27 + c;
            if (!input.peekFully(buf, 0, c, quiet)) {
                return false;
            }
            // Unlike ExoPlayer's OggPageHeader, this stub keeps no granule position, serial or
            // sequence number, and does not sum the lacing values into a body size.
            for (int i = 0; i < c; i++) {
                f[i] = buf[i] & 0xFF;
            }
            return true;
        } finally {
            input.resetPeekPosition();
        }
    }
}
