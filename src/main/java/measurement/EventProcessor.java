/*
 * Front-end component that only registers itself on initialize, reports a status number from the
 * API level, and records the last batch fetch delay asked for.
 */
package measurement;

import android.os.Build;

public class EventProcessor extends FrontendComponent {
    /** The delay of the last batch fetch asked for; -1 when none. The fetch itself is the platform's. */
    public long batchFetchDelay = -1;

    public EventProcessor(MeasurementApp host) {
        super(host);
    }

    @Override
    public void initialize() {
        // Only counts the component, so initialized stays false here.
        host.expectedComponents++;
    }

    public int getAdServicesStatus() {
        // Example: API 33 or newer gives 2, anything older gives 1.
        return Build.VERSION.SDK_INT >= 33 ? 2 : 1;
    }

    public void scheduleBatchFetch(long delay) {
        batchFetchDelay = delay;
    }
}
