/*
 * Immutable config holding one immediate flag, which DelayedRunner copies.
 */
package camera;

public final class CameraConfig {
    public final boolean immediate;

    public CameraConfig(boolean immediate) {
        this.immediate = immediate;
    }
}
