/*
 * Single-method callback for surface updates that carries no data.
 */
package core;

public interface SurfaceUpdateListener {
    void onSurfaceUpdate();
}
