/*
 * Frontend component whose resetDatabase deletes the local measurement database file through the
 * app's context.
 */
package measurement;

public class AnalyticsEngine extends FrontendComponent {
    public AnalyticsEngine(MeasurementApp host) {
        super(host);
    }

    public void resetDatabase() {
        getContext().deleteDatabase("measurement_local.db");
    }
}
