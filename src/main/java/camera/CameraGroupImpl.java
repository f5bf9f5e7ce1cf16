/*
 * Concrete CameraGroup that adds nothing to the inherited registry and observers.
 */
package camera;

public class CameraGroupImpl extends CameraGroup {
}
