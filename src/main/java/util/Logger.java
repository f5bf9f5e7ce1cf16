/*
 * Wraps android.util.Log at debug, warn and error levels.
 */
package util;

import android.util.Log;

/** Log helpers; an instance also serves as a load callback that keeps the failure. */
public class Logger {
    public volatile Throwable failure;

    public static void check(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    public static void error(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public void fail(Throwable t) {
        // The failure is stored before it is logged, and volatile makes it visible to any thread
        // that checks it later.
        failure = t;
        Log.e("Logger", "Load failed", t);
    }
}
