/*
 * Base for components owned by a MeasurementApp. initialize counts the component in
 * host.expectedComponents, runs onInitialize, then bumps the atomic initializedComponents and sets
 * initialized, which checkInitialized enforces. The getters read the host fields directly with no
 * checks, so getAppInfo and getConnectionClient return null until the host assigns those fields;
 * MeasurementApp's own getters add the null and readiness checks.
 */
package measurement;

import android.content.Context;

public abstract class FrontendComponent {
    public final MeasurementApp host;
    public boolean initialized;

    public FrontendComponent(MeasurementApp host) {
        this.host = host;
    }

    /**
     * Registers the component and completes it. Settings, ReceiverRegistry, AppInfo and
     * EventProcessor override this to register only; the app's start completes them.
     */
    public void initialize() {
        // Counted before the double-start check, so a repeat call raises the count and then
        // throws.
        host.expectedComponents++;
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        host.initializedComponents.incrementAndGet();
        initialized = true;
    }

    public void onInitialize() {
    }

    public void checkOnWorkerThread() {
        host.lifecycle.checkOnWorkerThread();
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public Logger getLogger() {
        return host.logger;
    }

    public Settings getSettings() {
        return host.settings;
    }

    public AppConfig getConfig() {
        return host.config;
    }

    public Context getContext() {
        return host.context;
    }

    public AppInfo getAppInfo() {
        return host.appInfo;
    }

    public ConnectionClient getConnectionClient() {
        return host.connectionClient;
    }
}
