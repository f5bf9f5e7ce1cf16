/*
 * Exercises ResultMapper, which picks a conversion by case number and applies it to a single
 * input. Cases 0 to 4 return fixed or simple values. Case 5 looks up encoder info for an
 * EncoderSpec, and case 6 clamps a VideoProfile's bit rate to the encoder's range. Both encoder
 * cases depend on the codec list held by ShadowMediaCodecList, so one test runs with no codec
 * registered and the other registers a single AVC encoder before mapping.
 */
package app.dispatch2;

import static org.junit.Assert.*;

import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.util.Size;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodecList;

import app.dispatch.DelayedRunner;
import camera.CameraConfig;
import core.ClockSource;
import core.VideoProfile;
import encoder.EncoderInfos;
import encoder.EncoderSpec;

@RunWith(RobolectricTestRunner.class)
public class ResultMapperTest {
    /**
     * Each call builds a new mapper from the case id, so nothing carries over from one case to the
     * next.
     */
    private static Object map(int caseId, Object input) {
        return new ResultMapper(caseId).apply(input);
    }

    /**
     * Registers one AVC encoder, named avc.encoder, with a bit-rate range of 1 000 000 to 20 000
     * 000. Case 6 clamps into those bounds, and case 5 returns this encoder's name.
     */
    private static void addEncoder() {
        MediaFormat f = MediaFormat.createVideoFormat("video/avc", 1920, 1080);
        f.setString("bitrate-range", "1000000-20000000");
        CodecProfileLevel pl = new CodecProfileLevel();
        pl.profile = CodecProfileLevel.AVCProfileHigh;
        pl.level = CodecProfileLevel.AVCLevel51;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(f).setIsEncoder(true)
                        .setProfileLevels(new CodecProfileLevel[] {pl})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
    }

    private static final EncoderSpec SPEC = new EncoderSpec("video/avc", 30, new Size(1280, 720), 8, 5000000, ClockSource.UPTIME);

    /**
     * Every profile shares id 7 and the same 8-bit, 1280x720, 30 fps fields. Only the mime type
     * and bit rate vary, which lets the clamped copy be compared field by field.
     */
    private static VideoProfile profile(String mime, int bitRate) {
        return VideoProfile.create(7, mime, bitRate, 8, 1280, 720, 30, 1, 2, 0);
    }

    @Test
    public void fixedAndSimpleCases() {
        assertEquals(Boolean.TRUE, map(0, null));
        // Case 1 gives TRUE for a list that holds a true and FALSE for an empty list. Case 0 is
        // TRUE and case 2 is FALSE whatever the input, and case 3 gives null.
        assertEquals(Boolean.TRUE, map(1, Arrays.asList(false, true)));
        assertEquals(Boolean.FALSE, map(1, Collections.emptyList()));
        assertEquals(Boolean.FALSE, map(2, null));
        assertNull(map(3, Arrays.asList(1)));
        CameraConfig c = new CameraConfig(true);
        // Case 4 wraps its input in a DelayedRunner that keeps the very same config object, and
        // the config's true flag shows up as immediate.
        DelayedRunner r = (DelayedRunner) map(4, c);
        assertTrue(r.immediate);
        assertSame(c, r.config);
    }

    @Test
    public void withoutEncoderGivesNull() {
        // With no encoder registered, case 6 returns null and logs nothing. Case 5 also returns
        // null, but it first logs the lookup failure under the VideoCapture tag.
        assertNull(map(6, profile("video/avc", 40000000)));
        assertTrue(ShadowLog.getLogsForTag("VideoCapture").isEmpty());
        assertNull(map(5, SPEC));
        assertEquals("Unable to find VideoEncoderInfo", ShadowLog.getLogsForTag("VideoCapture").get(0).msg);
    }

    @Test
    public void findsEncoderAndClampsBitrate() {
        addEncoder();
        assertEquals("avc.encoder", ((EncoderInfos) map(5, SPEC)).name);
        VideoProfile ok = profile("video/avc", 5000000);
        // A bit rate already inside the range returns the same profile object. A rate of 40 000
        // 000 instead yields a new profile capped at 20 000 000, with every other field copied
        // unchanged.
        assertSame(ok, map(6, ok));
        VideoProfile c = (VideoProfile) map(6, profile("video/avc", 40000000));
        assertEquals(20000000, c.bitRate);
        assertEquals(Arrays.asList(7, "video/avc", 8, 1280, 720, 30, 1, 2, 0),
                Arrays.asList(c.id, c.mimeType, c.bitDepth, c.width, c.height, c.frameRate, c.chromaSubsampling, c.colorFormat, c.hdrFormat));
        // Null input gives null. A profile with a null mime type fails with a NullPointerException
        // whose message is Null mimeType.
        assertNull(map(6, null));
        assertEquals("Null mimeType", assertThrows(NullPointerException.class, () -> map(6, profile(null, 1))).getMessage());
    }
}
