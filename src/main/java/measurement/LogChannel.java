/*
 * One tag and priority pair that writes through android.util.Log. The overloads build the text as
 * the message, then a colon, then the arguments separated by a comma.
 */
package measurement;

import android.util.Log;

public final class LogChannel {
    final String tag;
    final int priority;

    public LogChannel(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String msg) {
        // Debug and verbose lines print only when the tag is loggable at that level.
        if (priority > Log.DEBUG || Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, msg);
        }
    }

    public void log(String msg, Object a) {
        log(msg + ": " + a);
    }

    public void log(Object a, Object b, String msg) {
        // Example: log(1, 2, "x") prints "x: 1, 2".
        log(msg + ": " + a + ", " + b);
    }
}
