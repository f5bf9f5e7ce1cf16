/*
 * Holds two ints, a long and a string; the constructor takes l4 before s3.
 */
package model;

public final class TimedKey {
    public final int intField1, intField2;
    public final long longField4;
    public final String stringField3;

    public TimedKey(int i1, int i2, long l4, String s3) {
        intField1 = i1; intField2 = i2; longField4 = l4; stringField3 = s3;
    }
}
