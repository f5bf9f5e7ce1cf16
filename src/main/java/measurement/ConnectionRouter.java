/*
 * A CoreComponent bound to a ServiceCore, adding nothing of its own.
 */
package measurement;

public class ConnectionRouter extends CoreComponent {
    public ConnectionRouter(ServiceCore core) {
        super(core);
    }
}
