/*
 * Thin view over MeasurementApp: isActive mirrors isEnabled, and needsReset asks Settings whether
 * the session expired at the current wall-clock time.
 */
package measurement;

public class SessionRouter {
    public final MeasurementApp app;

    public SessionRouter(MeasurementApp app) {
        this.app = app;
    }

    public boolean isActive() {
        return app.isEnabled();
    }

    public boolean needsReset() {
        return app.settings.isSessionExpired(System.currentTimeMillis());
    }
}
