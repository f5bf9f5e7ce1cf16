/*
 * Guards one float with the object's monitor, so a value set on one thread is seen by later gets
 * on another.
 */
package app.dispatch2;

/** The zoom ratio, guarded by this object's lock. */
public final class ZoomState {
    private float zoomRatio;

    public ZoomState(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public synchronized void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public synchronized float getZoomRatio() {
        return zoomRatio;
    }
}
