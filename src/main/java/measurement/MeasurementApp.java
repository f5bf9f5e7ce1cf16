/*
 * Front-end host that owns the worker lifecycle, the logger, the config and the front-end
 * components. The constructor builds Settings, ReceiverRegistry, AppController and SessionTracker
 * in that order and calls initialize on each; the other components are assigned later through the
 * public fields. The static require helpers turn a missing or uninitialized component into
 * IllegalStateException, and the guarded getters rely on them. isEnabled and canUpload combine
 * stored settings, granted permissions and package manager state into a yes or no answer.
 */
package measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import wrappers.PackageInfoLookup;

public class MeasurementApp extends WorkerHost {
    public final Context context;
    public final String origin;
    public final ServiceLifecycle lifecycle = new ServiceLifecycle("Measurement Worker");
    public final Logger logger = new Logger("FA");
    public final AppConfig config;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public int expectedComponents;
    public final Settings settings;
    public final ReceiverRegistry receiverRegistry;
    public final AppController appController;
    public final SessionTracker sessionTracker;
    public final long firstOpenTime;
    public ConnectionManagerHolder connectionManager;
    public AppInfo appInfo;
    public AnalyticsEngine analyticsEngine;
    public ConnectionClient connectionClient;
    public EventProcessor eventProcessor;

    public MeasurementApp(Context context, String origin) {
        this.context = context;
        this.origin = origin;
        config = new AppConfig(context);
        settings = new Settings(this);
        settings.initialize();
        receiverRegistry = new ReceiverRegistry(this);
        receiverRegistry.initialize();
        appController = new AppController(this);
        appController.initialize();
        sessionTracker = new SessionTracker(this);
        sessionTracker.initialize();
        firstOpenTime = System.currentTimeMillis();
    }

    @Override
    public ServiceLifecycle getScheduler() {
        return lifecycle;
    }

    public static void requireActive(Object o) {
        if (o == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireReady(FrontendComponent c) {
        requireInitialized(c);
    }

    public static void requireStarted(FrontendComponent c) {
        requireInitialized(c);
    }

    public static void requireInitialized(FrontendComponent c) {
        requireActive(c);
        if (!c.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public AppInfo getAppInfo() {
        requireReady(appInfo);
        return appInfo;
    }

    public ConnectionClient getConnectionClient() {
        requireInitialized(connectionClient);
        return connectionClient;
    }

    public boolean isEnabled() {
        Boolean b = settings.getMeasurementEnabled();
        // Null means the switch was never set, which counts as enabled; only a stored false
        // disables.
        return b == null || b;
    }

    public boolean canUpload() {
        // Needs both network permissions, and then one of these: an instant app, a package-side
        // config, or both the receiver and the service reported enabled by the package manager.
        // Example: both permissions granted, not instant, not package-side, receiver enabled but
        // service disabled gives false.
        return receiverRegistry.hasPermission("android.permission.INTERNET")
                && receiverRegistry.hasPermission("android.permission.ACCESS_NETWORK_STATE")
                && (PackageInfoLookup.of(context).isInstantApp() || config.isPackageSide()
                        || ReceiverRegistry.isReceiverEnabled(context) && ReceiverRegistry.isServiceEnabled(context));
    }
}
