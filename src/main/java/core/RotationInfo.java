/*
 * Immutable holder of a rotation in degrees, stored without any range check.
 */
package core;

public final class RotationInfo {
    public final int degrees;

    public RotationInfo(int degrees) {
        this.degrees = degrees;
    }
}
