/*
 * Core component whose only state is a first-run timestamp, stored as a long in the service's own
 * preferences file and read lazily through a supplier.
 */
package measurement;

public class EventRouter extends CoreComponent {
    public final FirstOpenStore firstRunStore;

    public EventRouter(ServiceCore core) {
        super(core);
        firstRunStore = new FirstOpenStore(() -> core.context.getSharedPreferences("measurement_service_prefs", 0), "first_run");
    }
}
