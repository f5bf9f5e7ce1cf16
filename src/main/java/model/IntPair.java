/*
 * Holds two immutable ints, set once in constructor order.
 */
package model;

public final class IntPair {
    public final int intField1, intField2;

    public IntPair(int i1, int i2) {
        intField1 = i1; intField2 = i2;
    }
}
