/*
 * Immutable pair of an integer rotation offset and a mirrored flag.
 */
package app.dispatch;

public final class Rotation {
    public final int offset;
    public final boolean mirrored;

    public Rotation(int offset, boolean mirrored) {
        this.offset = offset;
        this.mirrored = mirrored;
    }
}
