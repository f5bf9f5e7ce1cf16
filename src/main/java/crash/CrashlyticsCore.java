/*
 * Thin holder giving access to one crash Controller.
 */
package crash;

public class CrashlyticsCore {
    public final Controller controller;

    public CrashlyticsCore(Controller controller) {
        this.controller = controller;
    }
}
