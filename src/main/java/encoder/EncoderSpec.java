/*
 * Immutable encoder request: mime type, frame rate, resolution, bit depth, bitrate and clock
 * source; EncoderInfos.find uses only the mime type.
 */
package encoder;

import android.util.Size;

import com.google.android.gms.internal.ads.qu;

import core.ClockSource;

public final class EncoderSpec {
    public final String mimeType;
    public final int frameRate;
    public final Size resolution;
    public final int bitDepth;
    public final int bitrate;
    public final ClockSource clockSource;

    public EncoderSpec(String mimeType, int frameRate, Size resolution, int bitDepth, int bitrate, ClockSource clockSource) {
        this.mimeType = mimeType;
        this.frameRate = frameRate;
        this.resolution = resolution;
        this.bitDepth = bitDepth;
        this.bitrate = bitrate;
        this.clockSource = clockSource;
    }

    /**
     * Returns a new qu on each call.
     */
    public static qu builder() {
        return new qu();
    }
}
