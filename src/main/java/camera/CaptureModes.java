/*
 * Static alias for CaptureMode.DEFAULT.
 */
package camera;

public final class CaptureModes {
    public static final CaptureMode defaultMode = CaptureMode.DEFAULT;
}
