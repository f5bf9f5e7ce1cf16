/*
 * Bundles a camera's zoom state, request dispatcher and surface registry, each created fresh per
 * session, with an active flag and the latest result passed to complete.
 */
package app.dispatch2;

import results.CameraResult;

public class CameraSession {
    public volatile boolean active;
    public ZoomState zoomControl = new ZoomState(1.0F);
    public CameraDispatcher dispatcher = new CameraDispatcher();
    public RegistryOwner owner = new RegistryOwner();
    /** The zoom state last published. */
    public volatile CameraResult current;

    public void complete(CameraResult result) {
        current = result;
    }
}
