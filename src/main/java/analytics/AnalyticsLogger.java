/*
 * Declares one method that records an event by its origin, name and Bundle parameters.
 */
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
