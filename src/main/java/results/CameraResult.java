/*
 * Copies the zoom ratio out of a ZoomState when of() is called, so later changes to the state do
 * not alter the result.
 */
package results;

import app.dispatch2.ZoomState;

/** An immutable snapshot of a zoom state. */
public final class CameraResult {
    public final float zoomRatio;

    private CameraResult(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public static CameraResult of(ZoomState state) {
        return new CameraResult(state.getZoomRatio());
    }
}
