/*
 * Holds a capture session StateCallback, fixed at construction, for later calls.
 */
package session;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionHolder {
    public final CameraCaptureSession.StateCallback target;

    public SessionHolder(CameraCaptureSession.StateCallback target) {
        this.target = target;
    }
}
