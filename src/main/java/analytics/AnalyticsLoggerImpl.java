/*
 * Records logged events in a copy-on-write list, so readers can iterate it while other threads
 * keep logging.
 */
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps each logged event as {origin, name, a copy of params}, in call order. */
public class AnalyticsLoggerImpl implements AnalyticsLogger {
    public final List<Object[]> events = new CopyOnWriteArrayList<>();

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // The Bundle copy means later puts or removes on the caller's params do not alter the
        // recorded event.
        events.add(new Object[] {origin, name, new Bundle(params)});
    }
}
