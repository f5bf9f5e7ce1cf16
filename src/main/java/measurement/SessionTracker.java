/*
 * Front-end component that holds one EngagementTimer and uses the default initialization.
 */
package measurement;

public class SessionTracker extends FrontendComponent {
    public final EngagementTimer timer = new EngagementTimer();

    public SessionTracker(MeasurementApp host) {
        super(host);
    }
}
