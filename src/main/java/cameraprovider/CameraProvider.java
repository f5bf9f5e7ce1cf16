/*
 * Empty class with no fields or methods of its own.
 */
package cameraprovider;

public class CameraProvider {
}
