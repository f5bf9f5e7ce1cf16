/*
 * Wraps one immutable int, fixed when the object is built.
 */
package model;

public final class CodeResult {
    public final int intField2;

    public CodeResult(int i2) {
        intField2 = i2;
    }
}
