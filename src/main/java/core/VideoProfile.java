/*
 * Immutable description of a video encoding profile: id, mime type, bit rate, bit depth, frame
 * size, frame rate and three colour-related codes. Instances come only from create, because the
 * constructor is private.
 */
package core;

public final class VideoProfile {
    public final int id;
    public final String mimeType;
    public final int bitRate;
    public final int bitDepth;
    public final int width;
    public final int height;
    public final int frameRate;
    public final int chromaSubsampling;
    public final int colorFormat;
    public final int hdrFormat;

    private VideoProfile(int id, String mimeType, int bitRate, int bitDepth, int width, int height, int frameRate, int chromaSubsampling, int colorFormat, int hdrFormat) {
        this.id = id;
        this.mimeType = mimeType;
        this.bitRate = bitRate;
        this.bitDepth = bitDepth;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.chromaSubsampling = chromaSubsampling;
        this.colorFormat = colorFormat;
        this.hdrFormat = hdrFormat;
    }

    /**
     * Every value passes through unchecked, so zero or negative sizes and rates are kept as given;
     * argument order matches the field order.
     */
    public static VideoProfile create(int id, String mimeType, int bitRate, int bitDepth, int width, int height, int frameRate, int chromaSubsampling, int colorFormat, int hdrFormat) {
        return new VideoProfile(id, mimeType, bitRate, bitDepth, width, height, frameRate, chromaSubsampling, colorFormat, hdrFormat);
    }
}
