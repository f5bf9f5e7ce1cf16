/*
 * Static wrappers over android.util.Log; log writes at info level with a fixed tag, while the
 * others take the caller's tag.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
