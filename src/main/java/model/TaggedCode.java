/*
 * Holds two immutable ints and a string, fixed when constructed.
 */
package model;

public final class TaggedCode {
    public final int intField1, intField2;
    public final String stringField3;

    public TaggedCode(int i1, int i2, String s3) {
        intField1 = i1; intField2 = i2; stringField3 = s3;
    }
}
