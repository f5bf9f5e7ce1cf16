/*
 * Converts one input value into a result, with the conversion fixed per instance by caseId. Most
 * branches are small checks or lookups. The default branch does the real work: it turns a
 * VideoProfile into an EncoderSpec, asks for the matching encoder info, and returns either the
 * profile or a copy whose bitrate the encoder can support. Encoder lookup failures never
 * propagate: the default branch swallows EncoderException and case 5 logs it, and both then return
 * null.
 */
package app.dispatch2;

import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;

import com.google.android.gms.internal.ads.qu;

import java.util.List;

import app.dispatch.DelayedRunner;
import camera.CameraConfig;
import camera.CaptureMode;
import camera.CaptureModes;
import core.ClockSource;
import core.VideoProfile;
import encoder.EncoderException;
import encoder.EncoderInfos;
import encoder.EncoderSpec;
import functions.ResultTransform;
import policies.Policy;
import threads.ThreadGuard;
import util.Logger;

/** Maps an input value to a result, according to {@code caseId}. */
public final class ResultMapper implements ResultTransform {
    /**
     * Chosen at construction and never changed, so every call to apply on this instance takes the
     * same branch.
     */
    public final int caseId;

    public ResultMapper(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object apply(Object input) {
        Object result = null;
        switch (this.caseId) {
            case 0: {
                // The input is only cast, so null is accepted and the result is TRUE whatever is
                // passed.
                Void ignored = (Void) input;
                return Boolean.TRUE;
            }
            case 1: {
                List list = (List) input;
                // Yields true when any element equals Boolean.TRUE, and false for an empty list. A
                // null input throws NullPointerException from the contains call.
                return Boolean.valueOf(list.contains(Boolean.TRUE));
            }
            case 2: {
                // The capture result and flag are read but unused, so this branch returns FALSE
                // for every input.
                TotalCaptureResult captureResult = (TotalCaptureResult) input;
                int flag = FlagsHolder.flag;
                return Boolean.FALSE;
            }
            case 3: {
                // The input list and default mode are not used, so this branch returns null.
                List list = (List) input;
                CaptureMode mode = CaptureModes.defaultMode;
                return null;
            }
            case 4: {
                CameraConfig config = (CameraConfig) input;
                return new DelayedRunner(config);
            }
            case 5: {
                EncoderSpec spec = (EncoderSpec) input;
                Policy policy = ThreadGuard.guard;
                try {
                    // On EncoderException the warning is logged and result keeps its initial null,
                    // which is what the caller receives.
                    result = EncoderInfos.find(spec);
                } catch (EncoderException exception) {
                    Logger.warn("VideoCapture", "Unable to find VideoEncoderInfo", exception);
                }
                return result;
            }
            default: {
                VideoProfile profile = (VideoProfile) input;
                // A null profile skips all work and returns null.
                if (profile != null) {
                    qu builder = EncoderSpec.builder();
                    String mimeType = profile.mimeType;
                    // The mime type is checked before it is stored in the builder, so a profile
                    // without one fails here rather than producing an incomplete spec.
                    if (mimeType == null) {
                        throw new NullPointerException("Null mimeType");
                    }
                    builder.X = mimeType;
                    builder.Y = profile.frameRate;
                    builder.g0 = new Size(profile.width, profile.height);
                    builder.j0 = profile.bitDepth;
                    builder.l0 = profile.bitRate;
                    // The spec's clock source is fixed to uptime regardless of the profile.
                    builder.Z = ClockSource.UPTIME;
                    EncoderSpec spec = builder.a();
                    try {
                        EncoderInfos infos = EncoderInfos.find(spec);
                        int bitrate = spec.bitrate;
                        // Clamping forces the requested bitrate into the encoder's supported
                        // range. For example, 20000000 against an upper bound of 10000000 becomes
                        // 10000000, so a copy carrying 10000000 is built.
                        int clamped = infos.getBitrateRange().clamp(Integer.valueOf(bitrate)).intValue();
                        if (clamped == bitrate) {
                            // An in-range bitrate returns the same profile object, so callers can
                            // compare by identity to detect that nothing changed.
                            result = profile;
                        } else {
                            result = VideoProfile.create(profile.id, profile.mimeType, clamped, profile.bitDepth, profile.width, profile.height, profile.frameRate, profile.chromaSubsampling, profile.colorFormat, profile.hdrFormat);
                        }
                    } catch (EncoderException exception) {
                    }
                }
                // Null here means either the profile was null or the encoder lookup threw.
                return result;
            }
        }
    }
}
