/*
 * Immutable pair of a key code and its hardware scan code.
 */
package input;

public final class PendingKey {
    public final int keyCode;
    public final int scanCode;

    public PendingKey(int keyCode, int scanCode) {
        this.keyCode = keyCode;
        this.scanCode = scanCode;
    }
}
