/*
 * Holds the elapsed-realtime instant of the last start call, which wall-clock changes do not
 * affect.
 */
package measurement;

import android.os.SystemClock;

public class EngagementTimer {
    public long startedAt;

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
