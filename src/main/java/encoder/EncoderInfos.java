/*
 * find walks the platform's codec list and keeps the name and bitrate range of the first encoder
 * whose supported type matches the spec and that reports video capabilities; if none does, it
 * throws EncoderException naming the mime type.
 */
package encoder;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Range;

/** The first regular video encoder for a spec's mime type. */
public final class EncoderInfos {
    public final String name;
    private final Range<Integer> bitrateRange;

    private EncoderInfos(String name, Range<Integer> bitrateRange) {
        this.name = name;
        this.bitrateRange = bitrateRange;
    }

    public static EncoderInfos find(EncoderSpec spec) throws EncoderException {
        // REGULAR_CODECS limits the list to codecs fit for ordinary buffer-based use; list order
        // decides which match wins.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                // Mime types compare case-insensitively, so video/AVC matches video/avc.
                if (type.equalsIgnoreCase(spec.mimeType)) {
                    MediaCodecInfo.VideoCapabilities caps = info.getCapabilitiesForType(type).getVideoCapabilities();
                    // A type without video capabilities, such as an audio encoder's, is passed
                    // over and the search goes on.
                    if (caps != null) {
                        return new EncoderInfos(info.getName(), caps.getBitrateRange());
                    }
                }
            }
        }
        throw new EncoderException("No video encoder for " + spec.mimeType);
    }

    public Range<Integer> getBitrateRange() {
        // Returns the range captured at lookup; nothing here checks the spec's bitrate against it.
        return bitrateRange;
    }
}
