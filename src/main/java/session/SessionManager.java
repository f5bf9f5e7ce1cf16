/*
 * Adds nothing to FrontendComponent except a constructor that passes the MeasurementApp host up.
 */
package session;

import measurement.FrontendComponent;
import measurement.MeasurementApp;

public class SessionManager extends FrontendComponent {
    public SessionManager(MeasurementApp host) {
        super(host);
    }
}
