/*
 * The field is volatile, so a surface set on one thread is read fresh on another.
 */
package video;

import android.view.Surface;

/** Holds the current output surface; the caller owns it. */
public class SurfaceProvider {
    public volatile Surface surface;

    public void setSurface(Surface surface) {
        this.surface = surface;
    }
}
