/*
 * Holds a rotation and a hint in volatile fields, so values written by setRotation are visible to
 * other threads.
 */
package app.dispatch;

public class RotationTarget {
    public volatile int rotation;
    public volatile int hint;

    public void setRotation(int rotation, int hint) {
        this.rotation = rotation;
        this.hint = hint;
    }
}
