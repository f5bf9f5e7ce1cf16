// Stand-in for an obfuscated builder of encoder.EncoderSpec: every property must be set before a().
package com.google.android.gms.internal.ads;

import android.util.Size;

import core.ClockSource;
import encoder.EncoderSpec;

public final class qu {
    public String X;
    public Integer Y;
    public ClockSource Z;
    public Size g0;
    public Integer j0;
    public Integer l0;

    public EncoderSpec a() {
        String missing = (X == null ? " mimeType" : "") + (Y == null ? " frameRate" : "") + (g0 == null ? " resolution" : "")
                + (j0 == null ? " bitDepth" : "") + (l0 == null ? " bitrate" : "") + (Z == null ? " clockSource" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EncoderSpec(X, Y, g0, j0, l0, Z);
    }
}
