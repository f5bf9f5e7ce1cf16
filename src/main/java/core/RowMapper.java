/*
 * Callback interface that receives a RotationInfo to apply.
 */
package core;

public interface RowMapper {
    void applyRotation(RotationInfo rotationInfo);
}
