/*
 * Pairs a string and two ints with an ExtendedRequest, and the constructor places r3 between i2
 * and i4.
 */
package model;

public final class NamedRequest {
    public final String stringField1;
    public final int intField2, intField4;
    public final ExtendedRequest requestField3;

    public NamedRequest(String s1, int i2, ExtendedRequest r3, int i4) {
        stringField1 = s1; intField2 = i2; requestField3 = r3; intField4 = i4;
    }
}
