/*
 * Pairs a package name with one named property; ServiceCore writes and deletes conditional
 * property rows from it.
 */
package measurement;

public class EventRecord {
    public final String packageName;
    public final PropertyValue property;

    public EventRecord(String packageName, PropertyValue property) {
        this.packageName = packageName;
        this.property = property;
    }
}
