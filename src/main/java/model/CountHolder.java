/*
 * Holds one immutable int, intField2, fixed when the object is built.
 */
package model;

public final class CountHolder {
    public final int intField2;

    public CountHolder(int i2) {
        intField2 = i2;
    }
}
