/*
 * Holds a CameraConfig and copies its immediate flag into a field of its own at construction.
 */
package app.dispatch;

import camera.CameraConfig;

public final class DelayedRunner {
    public final CameraConfig config;
    public final boolean immediate;

    public DelayedRunner(CameraConfig config) {
        this.config = config;
        this.immediate = config.immediate;
    }
}
