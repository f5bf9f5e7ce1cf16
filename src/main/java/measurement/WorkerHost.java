/*
 * Common base of both hosts: it exposes the worker scheduler and a volatile ready flag that
 * checkReady enforces.
 */
package measurement;

public abstract class WorkerHost {
    public volatile boolean initialized;

    public abstract ServiceLifecycle getScheduler();

    public void checkReady() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
