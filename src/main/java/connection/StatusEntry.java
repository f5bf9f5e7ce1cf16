/*
 * Immutable record of two ints, a string and a boolean, taken in the order i3, i4, s2, b1.
 */
package connection;

public final class StatusEntry {
    public final int intField3, intField4;
    public final String stringField2;
    public final boolean boolField1;

    public StatusEntry(int i3, int i4, String s2, boolean b1) {
        intField3 = i3; intField4 = i4; stringField2 = s2; boolField1 = b1;
    }
}
