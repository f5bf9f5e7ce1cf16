/*
 * Opens a named trace section on the current thread.
 */
package util;

import android.os.Trace;

public final class TraceSections {
    public static void begin(String name) {
        Trace.beginSection(name);
    }
}
