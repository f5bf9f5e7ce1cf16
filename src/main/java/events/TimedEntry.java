/*
 * Immutable holder of a long, a string and an int, stored as passed.
 */
package events;

public final class TimedEntry {
    public final long longField2;
    public final String stringField1;
    public final int intField3;

    public TimedEntry(long l2, String s1, int i3) {
        longField2 = l2; stringField1 = s1; intField3 = i3;
    }
}
