/*
 * Enum with a single DEFAULT constant.
 */
package camera;

public enum CaptureMode {
    DEFAULT
}
