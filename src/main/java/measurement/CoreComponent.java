/*
 * Base for parts owned by a ServiceCore. initialize counts the component as expected on the core,
 * runs the onInitialize hook, then counts it as initialized on the core and sets the flag that
 * checkInitialized tests.
 */
package measurement;

public abstract class CoreComponent {
    public final ServiceCore core;
    public boolean initialized;

    public CoreComponent(ServiceCore core) {
        this.core = core;
    }

    public void initialize() {
        // Counted before the double-start check, so a repeat call still raises the count and then
        // throws.
        core.expectedComponents++;
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        core.initializedComponents++;
        initialized = true;
    }

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
        core.lifecycle.checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Logger getLogger() {
        return core.logger;
    }
}
