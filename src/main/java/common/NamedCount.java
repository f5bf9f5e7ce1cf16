/*
 * Immutable pair of a string and an int, numbered by position.
 */
package common;

public final class NamedCount {
    public final String stringField1;
    public final int intField2;

    public NamedCount(String s1, int i2) {
        stringField1 = s1; intField2 = i2;
    }
}
