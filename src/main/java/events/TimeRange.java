/*
 * Immutable triple of one int and two longs, stored as passed.
 */
package events;

public final class TimeRange {
    public final int intField2;
    public final long longField1, longField3;

    public TimeRange(int i2, long l1, long l3) {
        intField2 = i2; longField1 = l1; longField3 = l3;
    }
}
