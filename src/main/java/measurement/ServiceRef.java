/*
 * Local Binder subclass carrying a ServiceCore reference; ServiceDelegate extends it to add the
 * ServiceBinder calls.
 */
package measurement;

import android.os.Binder;

/** A binder holding the service core, so a bound client can be handed it. */
public class ServiceRef extends Binder {
    public final ServiceCore core;

    public ServiceRef(ServiceCore core) {
        this.core = core;
    }
}
