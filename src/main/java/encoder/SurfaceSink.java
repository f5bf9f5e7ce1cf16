package encoder;

import android.view.Surface;

/**
 * Callback that receives a Surface once one is available.
 */
public interface SurfaceSink {
    void onSurfaceAvailable(Surface surface);
}
