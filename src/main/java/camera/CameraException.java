/*
 * Checked exception carrying only a message string.
 */
package camera;

public class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }
}
