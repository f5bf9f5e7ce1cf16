/*
 * Single-method interface that produces an untyped Object.
 */
package camera;

public interface CameraAction {
    /** Builds the request to dispatch. */
    Object create();
}
