/*
 * Cuts a name to at most 127 characters; a 200-character name keeps its first 127.
 */
package trace;

public final class TraceHelper {
    // Trace.beginSection refuses names longer than 127 chars.
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
