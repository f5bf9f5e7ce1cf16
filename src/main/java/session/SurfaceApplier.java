/*
 * Forwards a surface-prepared event for the given session and surface to the StateCallback.
 */
package session;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

public final class SurfaceApplier {
    public static void apply(CameraCaptureSession.StateCallback target, CameraCaptureSession session, Surface surface) {
        target.onSurfacePrepared(session, surface);
    }
}
