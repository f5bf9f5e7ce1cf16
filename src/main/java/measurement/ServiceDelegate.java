/*
 * Implements ServiceBinder on top of a ServiceRef. Each call wraps a lambda in a DispatchRunnable
 * with the core and posts it to the core's single worker, so the map writes happen in call order
 * on one thread.
 */
package measurement;

import android.os.Bundle;

import app.task.dispatch.DispatchRunnable;

/** The core's side of ServiceBinder: each call runs on the core's worker once it is initialized. */
public class ServiceDelegate extends ServiceRef implements ServiceBinder {
    public ServiceDelegate(ServiceCore core) {
        super(core);
    }

    void post(Runnable r) {
        core.getScheduler().post(new DispatchRunnable(core, r));
    }

    @Override
    public void setCurrentScreen(long instanceId, String name, String className, String packageName) {
        // A later call for the same package replaces the earlier screen.
        post(() -> core.screenManager.screens.put(packageName, new ScreenState(name, className, instanceId)));
    }

    /** Every call carries the app's metadata, which the core keeps per package. */
    @Override
    public void send(int code, AppMetadata metadata, Bundle params) {
        post(() -> core.appMetadata.put(metadata.packageName, metadata));
    }
}
