/*
 * Immutable carrier of eleven values: three strings, a UserProperty, three longs, a boolean and
 * three EventRecords, each stored exactly as passed.
 */
package events;

public final class ConditionalRecord {
    public final String stringField2, stringField3, stringField7;
    public final UserProperty property;
    public final long longField5, longField9, longField11;
    public final boolean boolField6;
    public final EventRecord record8, record10, record12;

    /**
     * Arguments map to fields by their numeric suffix, so s7 lands in stringField7 and r12 in
     * record12; nothing is checked for null.
     */
    public ConditionalRecord(String s2, String s3, UserProperty property, long l5, boolean b6, String s7,
            EventRecord r8, long l9, EventRecord r10, long l11, EventRecord r12) {
        stringField2 = s2; stringField3 = s3; this.property = property; longField5 = l5; boolField6 = b6;
        stringField7 = s7; record8 = r8; longField9 = l9; record10 = r10; longField11 = l11; record12 = r12;
    }
}
