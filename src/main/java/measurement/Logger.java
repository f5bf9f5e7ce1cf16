/*
 * Groups one LogChannel per level under a single tag. notice writes at INFO like info, so the two
 * differ only in which field a caller picks.
 */
package measurement;

import android.util.Log;

public final class Logger {
    public final LogChannel error, warn, info, debug, verbose, notice;

    public Logger(String tag) {
        error = new LogChannel(tag, Log.ERROR);
        warn = new LogChannel(tag, Log.WARN);
        info = new LogChannel(tag, Log.INFO);
        debug = new LogChannel(tag, Log.DEBUG);
        verbose = new LogChannel(tag, Log.VERBOSE);
        notice = new LogChannel(tag, Log.INFO);
    }
}
