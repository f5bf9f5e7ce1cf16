/*
 * Runs one of many small jobs from a single Runnable class, chosen by the integer type code, with
 * payload and target holding the two objects that job reads or changes. run() switches on type:
 * codes 0 to 15 and 24 handle app set id storage, start-up of the measurement app and its upload
 * side, consent, session, screen and connection work, and ad event forwarding; codes 16 to 23
 * complete or notify task and future objects. Every other code drains a LimitedQueue. payload is
 * the only mutable field, and only the queue drainer rewrites it as it moves to the next queued
 * task. Each case casts payload and target to fixed classes, so a caller must pair the type with
 * exactly those objects or get a ClassCastException.
 */
package app.task.dispatch;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import ads.AdEventSink;

import appset.AppSetIdInfo;

import calls.ServiceCall;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.y5_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import common.Checks;

import coroutine.EmptyContext;

import dispatchers.LimitedQueue;

import executor.AsyncPolicy;

import futures.FutureResult;

import interceptors.EventInterceptor;

import jobs.JobServiceHost;

import measurement.AnalyticsEngine;
import measurement.AppConfig;
import measurement.AppController;
import measurement.AppInfo;
import measurement.AppMetadata;
import measurement.ConfigStore;
import measurement.ConnectionClient;
import measurement.ConnectionManagerHolder;
import measurement.ConnectionRouter;
import measurement.ConnectionRunner;
import measurement.ConsentMap;
import measurement.ConsentPolicy;
import measurement.ConsentStatus;
import measurement.ConsentTask;
import measurement.ConsentType;
import measurement.EventProcessor;
import measurement.EventRecord;
import measurement.EventRouter;
import measurement.FirstOpenStore;
import measurement.Flag;
import measurement.Flags;
import measurement.FrontendComponent;
import measurement.InitRequest;
import measurement.JobBridge;
import measurement.LogChannel;
import measurement.Logger;
import measurement.MeasurementApp;
import measurement.MetadataTask;
import measurement.MethodHandlerHolder;
import measurement.PendingEvent;
import measurement.PendingWork;
import measurement.ReceiverRegistry;
import measurement.ScreenManager;
import measurement.ScreenState;
import measurement.ServiceBinder;
import measurement.ServiceCore;
import measurement.ServiceDelegate;
import measurement.ServiceRef;
import measurement.ServiceRunner;
import measurement.ServiceWatcher;
import measurement.SessionRouter;
import measurement.SessionTracker;
import measurement.SettingCache;
import measurement.Settings;
import measurement.TriggerFetchRunnable;
import measurement.UploadRunner;
import measurement.UploadScheduler;
import measurement.WorkerHost;

import receivers.AppReceiver;

import session.SessionManager;

import tasks.TaskCallback;
import tasks.TaskCompleteListener;
import tasks.TaskCompleter;
import tasks.TaskContinuationException;
import tasks.TaskExecutor;
import tasks.TaskFuture;
import tasks.TaskResult;
import tasks.TaskRunner;
import tasks.TaskScheduler;
import tasks.TaskSource;
import tasks.TaskSuccessListener;

import text.ToStringBuilder;

import threading.ThreadUtil;

import util.ErrorReporter;
import util.FutureUtils;

import wrappers.PackageInfoLookup;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * type and target are final, so the code fixed at construction selects the same branch of run()
 * every time this object runs. Only the queue-draining branch changes payload between runs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run(). The value 23 also switches toString() to its custom form. Any
     * value outside 0 to 24, negatives included, falls to the default branch and drains a queue.
     */
    public final int type;
    /**
     * Not final because drainQueue replaces it with each next task taken from the queue. A
     * re-dispatched instance then resumes with that task.
     */
    public Object payload;
    public final Object target;

    /**
     * Stores the three values as given. Whether the two objects mean input or receiver depends
     * entirely on the case selected by type.
     */
    public DispatchRunnable(Object target, Object payload, int type) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Assigns the same three fields as the first constructor, only with the arguments in a
     * different order. Which constructor a caller picks does not change run().
     */
    public DispatchRunnable(Object payload, int type, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Runs while holding the lock object kept in the future's ref field. Reading the listener and
     * calling it therefore form one step with respect to other code that synchronizes on ref. A
     * null listener means nobody is notified and the result is dropped.
     */
    private void notifyFailure() {
        synchronized (((TaskFuture) this.target).ref) {
            Object listener = ((TaskFuture) this.target).listener;
            if (listener != null) {
                // A failure notification requires a result that carries an exception.
                // requireNonNull stops here if this branch runs for a result without one, before
                // onFailure can see null.
                Exception exception = ((TaskResult) this.payload).getException();
                Checks.requireNonNull(exception);
                ((TaskCompleter) listener).onFailure(exception);
            }
        }
    }

    /**
     * Mirrors notifyFailure under the same ref lock, but passes getResult() to a success listener.
     * That value may itself be null. Nothing happens when no listener is set.
     */
    private void notifySuccess() {
        synchronized (((TaskFuture) this.target).ref) {
            Object listener = ((TaskFuture) this.target).listener;
            if (listener != null) {
                ((TaskSuccessListener) listener).onSuccess(((TaskResult) this.payload).getResult());
            }
        }
    }

    /**
     * Chains a continuation that returns another task. The future's ref field is used here as the
     * TaskExecutor whose then() maps the payload's result to the next TaskSource, not as a lock.
     * future is then completed from that next task through listeners rather than directly.
     */
    private void runSuccessContinuation() {
        TaskFuture future = (TaskFuture) this.target;
        TaskSource next;
        try {
            next = ((TaskExecutor) future.ref).then(((TaskResult) this.payload).getResult());
        } catch (TaskContinuationException exe) {
            if (exe.getCause() instanceof Exception) {
                future.setException((Exception) exe.getCause());
                return;
            }
            future.setException(exe);
            return;
        } catch (CancellationException cancelled) {
            future.cancel();
            return;
        } catch (Exception e) {
            future.setException(e);
            return;
        }
        // A continuation that returns no task is turned into a NullPointerException failure, so
        // the future still completes instead of waiting forever.
        if (next == null) {
            future.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three listener kinds are registered with the same policy, so future receives the
        // outcome of next whether it succeeds, fails or is cancelled.
        AsyncPolicy asyncPolicy = TaskScheduler.immediate;
        next.addSuccessListener(asyncPolicy, future);
        next.addFailureListener(asyncPolicy, future);
        next.addCancelListener(asyncPolicy, future);
    }

    /**
     * Completes the payload TaskSource with the target Callable's return value. Ordinary
     * exceptions are passed through as they are. Any other Throwable, such as an Error, is wrapped
     * in a RuntimeException so setException always receives an Exception.
     */
    private void runCallable() {
        try {
            ((TaskSource) this.payload).setResult(((Callable) this.target).call());
        } catch (Exception e) {
            ((TaskSource) this.payload).setException(e);
        } catch (Throwable th) {
            ((TaskSource) this.payload).setException(new RuntimeException(th));
        }
    }

    /**
     * Reuses this object as a worker that runs the current payload and then keeps pulling tasks
     * from the target queue. The loop ends as soon as the queue is empty. For the first 16 tasks
     * it never asks the dispatcher; from then on it asks after every task and, once
     * isDispatchNeeded() is true, hands this runnable back through dispatch. Example: with 20
     * queued tasks and a dispatcher that always wants dispatch, tasks 1 to 16 run, the 17th
     * becomes payload, and the remaining four run in a later invocation.
     */
    private void drainQueue() {
        int processed = 0;
        LimitedQueue queue;
        do {
            try {
                ((Runnable) this.payload).run();
            } catch (Throwable th) {
                ErrorReporter.handleException(EmptyContext.INSTANCE, th);
            }
            queue = (LimitedQueue) this.target;
            Runnable next = queue.nextTask();
            if (next == null) {
                return;
            }
            // Storing the next task here, before the loop condition is checked, is what lets a
            // re-dispatched instance start with that task instead of losing it.
            this.payload = next;
            // after 16 tasks, hand the worker back to the dispatcher if it wants it
        } while (++processed < 16 || !queue.dispatcher.isDispatchNeeded());
        queue.dispatcher.dispatch(queue, this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                // Reads the stored id and its last-used time from the private "app_set_id_storage"
                // preferences. A missing time is read as -1, and -1 propagates into
                // expirationTime.
                AppSetIdStore store = (AppSetIdStore) this.payload;
                TaskCallback callback = (TaskCallback) this.target;
                Context context = store.context;
                String appSetId = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                        .getString("app_set_id", null);
                long lastUsed = store.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                        .getLong("app_set_id_last_used_time", -1L);
                // the stored id expires 390 days after its last use
                long expirationTime = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                try {
                    // A stored id is reused only when it exists and the current time has not
                    // passed the expiry. When the last-used time is missing, expiry is -1, which
                    // any real current time exceeds, so a fresh id is generated even if an id
                    // string is stored.
                    if (appSetId != null && System.currentTimeMillis() <= expirationTime) {
                        // Reusing the id refreshes its last-used time. Each use therefore slides
                        // the expiry window forward from that moment.
                        AppSetIdStore.updateLastUsedTime(context);
                    } else {
                        appSetId = UUID.randomUUID().toString();
                        // commit() writes synchronously and reports failure. A failed write is
                        // logged, and the thrown exception is caught below and delivered to the
                        // callback, so the caller never receives an id that was not stored.
                        if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            // When the package name is empty, only the bare message prefix is
                            // logged.
                            Log.e("AppSet",
                                    packageName.length() != 0
                                    ? "Failed to store app set ID generated for App ".concat(packageName)
                                    : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdLookupException("Failed to store the app set ID.");
                        }
                        // After the new id is stored, its last-used time is refreshed first and
                        // then its creation time is written. Failure of the creation-time write
                        // also fails the callback, even though the id itself is already saved.
                        AppSetIdStore.updateLastUsedTime(context);
                        SharedPreferences preferences = AppSetIdStore.getPreferences(context);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0
                                    ? "Failed to store app set ID creation time for App ".concat(packageName)
                                    : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdLookupException("Failed to store the app set ID creation time.");
                        }
                    }
                } catch (AppSetIdLookupException e) {
                    // Both storage failures end here. The callback receives the exception and
                    // setResult below is skipped.
                    callback.setException(e);
                    return;
                }
                // Reached for both the reused and the newly created id. The callback gets the id
                // wrapped with the constant 1 as its second argument.
                callback.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            case 1: {
                WorkerHost workerHost = (WorkerHost) this.payload;
                // Readiness is checked before any thread decision, so a host that is not ready
                // stops the work on both paths.
                workerHost.checkReady();
                // Called on the main thread, this same runnable is reposted to the host's
                // scheduler, so the work itself only ever runs off the main thread.
                if (ThreadUtil.isMainThread()) {
                    workerHost.getScheduler().post(this);
                } else {
                    PendingWork pendingWork = (PendingWork) this.target;
                    // scheduledAt works as a one-shot flag. It is cleared before runTask, so only
                    // a run that still sees a nonzero value executes the task, and a second
                    // delivery of the same work finds 0 and does nothing.
                    boolean wasScheduled = pendingWork.scheduledAt != 0L;
                    pendingWork.scheduledAt = 0L;
                    if (wasScheduled) {
                        pendingWork.runTask();
                    }
                }
                return;
            }
            case 2: {
                // Performs the measurement app's start-up on the worker thread. It builds its
                // components in a fixed order and applies consent defaults from the manifest and
                // the init bundle. It then persists the first open time, reconciles stored app
                // ids, starts collection, schedules trigger fetching and finally marks
                // initialization complete.
                MeasurementApp app = (MeasurementApp) this.target;
                InitRequest request = (InitRequest) this.payload;
                measurement.ServiceLifecycle lifecycle = app.lifecycle;
                MeasurementApp.requireActive(lifecycle);
                lifecycle.checkOnWorkerThread();
                // Each component is constructed, initialized and only then stored on app. The
                // order is connection manager, app info, analytics engine, then connection client.
                ConnectionManagerHolder connectionManager = new ConnectionManagerHolder(app);
                connectionManager.initialize();
                app.connectionManager = connectionManager;
                AppInfo appInfo = new AppInfo(app, request.version);
                appInfo.initialize();
                app.appInfo = appInfo;
                AnalyticsEngine analyticsEngine = new AnalyticsEngine(app);
                analyticsEngine.initialize();
                app.analyticsEngine = analyticsEngine;
                ConnectionClient connectionClient = new ConnectionClient(app);
                connectionClient.initialize();
                app.connectionClient = connectionClient;
                // The registry, the settings and the app info each get a second, guarded start
                // step. A repeat throws IllegalStateException. Each success increments
                // host.initializedComponents, the counter later compared with expectedComponents.
                ReceiverRegistry registry = app.receiverRegistry;
                if (registry.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registry.onInitialize();
                registry.host.initializedComponents.incrementAndGet();
                registry.initialized = true;
                Settings settingsStore = app.settings;
                if (settingsStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                settingsStore.onInitialize();
                settingsStore.host.initializedComponents.incrementAndGet();
                settingsStore.initialized = true;
                AppInfo registeredInfo = app.appInfo;
                if (registeredInfo.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredInfo.onInitialize();
                registeredInfo.host.initializedComponents.incrementAndGet();
                registeredInfo.initialized = true;
                // The new event processor is stored on app, then put through the same guarded step
                // as the components above, which also adds it to the initialized count.
                EventProcessor eventProcessor = new EventProcessor(app);
                eventProcessor.initialize();
                app.eventProcessor = eventProcessor;
                if (eventProcessor.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                eventProcessor.onInitialize();
                eventProcessor.host.initializedComponents.incrementAndGet();
                eventProcessor.initialized = true;
                Logger logger = app.logger;
                MeasurementApp.requireActive(logger);
                LogChannel infoChannel = logger.info;
                infoChannel.log("App measurement initialized, version", 114010L);
                MeasurementApp.requireActive(logger);
                infoChannel.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appInfo.getAppPackage();
                // The debug-mode hint is logged only when app.origin is empty. The message depends
                // on whether the package matches the configured debug package.
                if (TextUtils.isEmpty(app.origin)) {
                    String message;
                    if (registry.isDebugPackage(packageName, app.config.debugPackage)) {
                        MeasurementApp.requireActive(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        MeasurementApp.requireActive(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName;
                    }
                    infoChannel.log(message);
                }
                MeasurementApp.requireActive(logger);
                logger.debug.log("Debug-level message logging enabled");
                int expectedComponents = app.expectedComponents;
                AtomicInteger initializedCount = app.initializedComponents;
                // A shortfall in initialized components is only logged. Start-up continues and
                // app.initialized is still set to true.
                if (expectedComponents != initializedCount.get()) {
                    MeasurementApp.requireActive(logger);
                    logger.error.log(app.expectedComponents, initializedCount.get(), "Not all components initialized");
                }
                app.initialized = true;
                // The request's params may be null. Every later read of the bundle first checks
                // for that.
                h1_2 params = ((InitRequest) this.payload).params;
                measurement.ServiceLifecycle currentLifecycle = app.lifecycle;
                MeasurementApp.requireActive(currentLifecycle);
                currentLifecycle.checkOnWorkerThread();
                Flag batchesFlag = Flags.BATCHES_ENABLED;
                AppConfig config = app.config;
                boolean batchesSupported;
                // Batches count as supported only when the flag is on and the event processor
                // reports ad-services status 2. When the flag is off, the event processor is not
                // consulted at all.
                if (config.isEnabled(null, batchesFlag)) {
                    MeasurementApp.requireStarted(app.eventProcessor);
                    batchesSupported = app.eventProcessor.getAdServicesStatus() == 2;
                } else {
                    batchesSupported = false;
                }
                r9_2.a();
                boolean triggersEnabled = config.isEnabled(null, Flags.TRIGGERS_ENABLED);
                ReceiverRegistry receivers = app.receiverRegistry;
                // The app receiver is registered when triggers are enabled and supported, or
                // otherwise when batches are supported. Example: triggers enabled but unsupported,
                // and batchesSupported false, skips registration entirely.
                registerReceiver: {
                    checkSupport: {
                        if (triggersEnabled) {
                            MeasurementApp.requireReady(receivers);
                            if (receivers.hasTriggerSupport()) {
                                break checkSupport;
                            }
                        }
                        if (!batchesSupported) {
                            break registerReceiver;
                        }
                    }
                    MeasurementApp.requireReady(receivers);
                    receivers.checkOnWorkerThread();
                    IntentFilter intentFilter = new IntentFilter();
                    // The triggers action is always added once registration happens. The batches
                    // action is added only under the batches flag, even when registration came
                    // from trigger support.
                    intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    if (receivers.getConfig().isEnabled(null, batchesFlag)) {
                        intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    }
                    AppReceiver receiver = new AppReceiver(receivers.host);
                    com.google.android.gms.internal.play_billing.m0_2.n(receivers.getContext(), receiver, intentFilter);
                    receivers.getLogger().debug.log("Registered app receiver");
                }
                // A batch fetch is scheduled only when batches are supported, using the delay read
                // from its flag.
                if (batchesSupported) {
                    MeasurementApp.requireStarted(app.eventProcessor);
                    app.eventProcessor.scheduleBatchFetch((Long) Flags.BATCH_FETCH_DELAY.get(null));
                }
                Settings settings = app.settings;
                MeasurementApp.requireReady(settings);
                // Starts from the stored consent. The manifest or bundle policy resolved below may
                // replace it before it is handed to initConsent.
                ConsentPolicy consent = settings.getConsent();
                ConsentStatus adStorage = config.getConsentSetting("google_analytics_default_allow_ad_storage", false);
                ConsentStatus analyticsStorage = config.getConsentSetting("google_analytics_default_allow_analytics_storage", false);
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                ConsentType analyticsType = ConsentType.ANALYTICS_STORAGE;
                AppController controller = app.appController;
                ConsentPolicy manifestConsent;
                // Three outcomes. If the manifest sets either storage default and settings accept
                // source -10, both values form a -10 policy. Otherwise, with a GMP app id and a
                // stored source of 0, 10, 30 or 40, the controller gets an empty -10 policy
                // without persisting it and nothing else is applied. Otherwise, with no GMP app
                // id, a params bundle can supply a policy at source 30.
                resolveConsent: {
                    if (adStorage == uninitialized && analyticsStorage == uninitialized || !settings.canUpdateConsent(-10)) {
                        if (!TextUtils.isEmpty(app.getAppInfo().getGmpAppId())) {
                            int source = consent.source;
                            if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                                MeasurementApp.requireInitialized(controller);
                                controller.updateConsent(new ConsentPolicy(-10), false);
                                manifestConsent = null;
                                break resolveConsent;
                            }
                        }
                        Bundle extras;
                        // The conditions are evaluated in order and stop at the first true one.
                        // manifestConsent is only assigned in the last test, and any earlier true
                        // test leaves it null.
                        if (!TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) || params == null
                                || (extras = params.j0) == null || !settings.canUpdateConsent(30)
                                || !(manifestConsent = ConsentPolicy.fromBundle(30, extras)).hasSettings()) {
                            manifestConsent = null;
                        }
                    } else {
                        EnumMap storageDefaults = new EnumMap<>(ConsentType.class);
                        storageDefaults.put(ConsentType.AD_STORAGE, adStorage);
                        storageDefaults.put(analyticsType, analyticsStorage);
                        manifestConsent = new ConsentPolicy(storageDefaults, -10);
                    }
                }
                // A resolved policy is applied with true and also replaces consent, so initConsent
                // receives the manifest or bundle values.
                if (manifestConsent != null) {
                    MeasurementApp.requireInitialized(controller);
                    controller.updateConsent(manifestConsent, true);
                    consent = manifestConsent;
                }
                MeasurementApp.requireInitialized(controller);
                controller.initConsent(consent);
                // The DMA source is read once, before any default below may change it. All three
                // branches compare against this earlier value.
                int dmaSource = settings.getDmaConsent().source;
                ConsentStatus adPersonalization = config.getConsentSetting("google_analytics_default_allow_ad_personalization_signals", true);
                Logger appLogger = app.logger;
                // The ad personalization default from the manifest is only logged here. It is not
                // applied.
                if (adPersonalization != uninitialized) {
                    MeasurementApp.requireActive(appLogger);
                    appLogger.verbose.log("Default ad personalization consent from Manifest", adPersonalization);
                }
                ConsentStatus adUserData = config.getConsentSetting("google_analytics_default_allow_ad_user_data", true);
                // DMA defaults are chosen in this order. First, a manifest ad_user_data value wins
                // when source -10 outranks the stored one. Second, with a GMP app id and stored
                // source 0 or 30, an empty -10 map is set. Third, with no GMP app id, the params
                // bundle supplies DMA consent at source 30 and the personalized-ads user property.
                if (adUserData != uninitialized && ConsentPolicy.isHigherPriority(-10, dmaSource)) {
                    MeasurementApp.requireInitialized(controller);
                    EnumMap adUserDataDefault = new EnumMap<>(ConsentType.class);
                    adUserDataDefault.put(ConsentType.AD_USER_DATA, adUserData);
                    controller.setDmaConsent(new ConsentMap(adUserDataDefault, -10, null, null), true);
                } else if (!TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementApp.requireInitialized(controller);
                    controller.setDmaConsent(new ConsentMap(-10, null, null, null), true);
                } else {
                    if (TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) && params != null) {
                        Bundle extras = params.j0;
                        if (extras != null && ConsentPolicy.isHigherPriority(30, dmaSource)) {
                            ConsentMap bundleConsent = ConsentMap.fromBundle(30, extras);
                            if (bundleConsent.hasConsent()) {
                                MeasurementApp.requireInitialized(controller);
                                controller.setDmaConsent(bundleConsent, true);
                            }
                        }
                    }
                    if (TextUtils.isEmpty(app.getAppInfo().getGmpAppId()) && params != null) {
                        Bundle extras = params.j0;
                        // The personalized-ads property from the bundle is written only when no ad
                        // personalization preference is stored, so a stored preference is kept.
                        if (extras != null && settings.adPersonalizationPref.get() == null) {
                            Boolean personalizedAds = ConsentMap.getPersonalizedAds(extras);
                            if (personalizedAds != null) {
                                MeasurementApp.requireInitialized(controller);
                                String value = personalizedAds.toString();
                                controller.setUserProperty(params.h0, "allow_personalized_ads", value, false);
                            }
                        }
                    }
                }
                Boolean tcfSetting = config.getBoolean("google_analytics_tcf_data_enabled");
                // TCF handling is on unless the manifest value is explicitly false. A missing key
                // yields true.
                boolean tcfEnabled = tcfSetting == null ? true : tcfSetting.booleanValue();
                Object controllerHost = controller.host;
                if (tcfEnabled) {
                    MeasurementApp.requireActive(appLogger);
                    appLogger.debug.log("TCF client enabled.");
                    MeasurementApp.requireInitialized(controller);
                    controller.checkOnWorkerThread();
                    controller.getLogger().debug.log("Register tcfPrefChangeListener.");
                    // The consent task and the preference listener are created on first use only.
                    // Later runs register the same listener object again.
                    if (controller.tcfListener == null) {
                        controller.tcfTask = new ConsentTask(controller, (MeasurementApp) controllerHost, 2);
                        controller.tcfListener = new y5_2(1, controller);
                    }
                    controller.getSettings().getDefaultPreferences()
                            .registerOnSharedPreferenceChangeListener(controller.tcfListener);
                    MeasurementApp.requireInitialized(controller);
                    controller.refreshTcfData();
                }
                FirstOpenStore firstOpenStore = settings.firstOpenTimeStore;
                long storedFirstOpen = firstOpenStore.get();
                long firstOpenTime = app.firstOpenTime;
                // A stored value of 0 means no first open time was saved yet. Only then is the
                // app's value persisted, so an existing time is kept.
                if (storedFirstOpen == 0L) {
                    MeasurementApp.requireActive(appLogger);
                    appLogger.verbose.log("Persisting first open", firstOpenTime);
                    firstOpenStore.set(firstOpenTime);
                }
                MeasurementApp.requireInitialized(controller);
                SessionRouter sessionRouter = controller.sessionHelper;
                // The cached event preference is cleared only when the session router is active
                // and reports that it needs a reset.
                if (sessionRouter.isActive() && sessionRouter.needsReset()) {
                    Settings routerSettings = sessionRouter.app.settings;
                    MeasurementApp.requireReady(routerSettings);
                    routerSettings.cachedEventPref.set(null);
                }
                uploadSetup: {
                    // When uploading is impossible but the app is enabled, each missing permission
                    // and each disabled receiver or service is logged, followed by a final error.
                    // A disabled app logs nothing. In both cases the rest of the upload setup is
                    // skipped.
                    if (!app.canUpload()) {
                        if (app.isEnabled()) {
                            MeasurementApp.requireReady(receivers);
                            if (!receivers.hasPermission("android.permission.INTERNET")) {
                                MeasurementApp.requireActive(appLogger);
                                appLogger.error.log("App is missing INTERNET permission");
                            }
                            if (!receivers.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementApp.requireActive(appLogger);
                                appLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context context = app.context;
                            // The receiver and service checks are skipped for instant apps and
                            // when the config reports the package side.
                            if (!PackageInfoLookup.of(context).isInstantApp() && !config.isPackageSide()) {
                                if (!ReceiverRegistry.isReceiverEnabled(context)) {
                                    MeasurementApp.requireActive(appLogger);
                                    appLogger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!ReceiverRegistry.isServiceEnabled(context)) {
                                    MeasurementApp.requireActive(appLogger);
                                    appLogger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementApp.requireActive(appLogger);
                            appLogger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(app.getAppInfo().getGmpAppId());
                        SettingCache appInstanceIdPref = settings.appInstanceIdPref;
                        // App id reconciliation runs when a GMP app id exists or, failing that, an
                        // AdMob app id exists. The current ids are compared with the ones stored
                        // in preferences.
                        storeAppIds: {
                            if (noGmpAppId) {
                                AppInfo info = app.getAppInfo();
                                info.checkInitialized();
                                if (TextUtils.isEmpty(info.adMobAppId)) {
                                    break storeAppIds;
                                }
                            }
                            app.checkReady();
                            String gmpAppId = app.getAppInfo().getGmpAppId();
                            settings.checkOnWorkerThread();
                            String storedGmpAppId = settings.getPreferences().getString("gmp_app_id", null);
                            AppInfo info = app.getAppInfo();
                            info.checkInitialized();
                            String adMobAppId = info.adMobAppId;
                            settings.checkOnWorkerThread();
                            // A changed app id resets local state. All preferences are cleared
                            // except the measurement-enabled value, which is read beforehand and
                            // restored. The database is reset, the connection client reconnects,
                            // the first open time is rewritten and the app instance id is dropped.
                            if (ReceiverRegistry.hasAppIdChanged(gmpAppId, storedGmpAppId, adMobAppId,
                                    settings.getPreferences().getString("admob_app_id", null))) {
                                MeasurementApp.requireActive(appLogger);
                                appLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                                settings.checkOnWorkerThread();
                                Boolean measurementEnabled = settings.getMeasurementEnabled();
                                SharedPreferences.Editor editor = settings.getPreferences().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    settings.setMeasurementEnabled(measurementEnabled);
                                }
                                MeasurementApp.requireInitialized(app.analyticsEngine);
                                app.analyticsEngine.resetDatabase();
                                app.connectionClient.disconnect();
                                app.connectionClient.reconnect();
                                firstOpenStore.set(firstOpenTime);
                                appInstanceIdPref.set(null);
                            }
                            String currentGmpAppId = app.getAppInfo().getGmpAppId();
                            settings.checkOnWorkerThread();
                            // The current ids are written back every time this block runs, so the
                            // next start compares against them.
                            SharedPreferences.Editor gmpAppIdEditor = settings.getPreferences().edit();
                            gmpAppIdEditor.putString("gmp_app_id", currentGmpAppId);
                            gmpAppIdEditor.apply();
                            AppInfo updatedInfo = app.getAppInfo();
                            updatedInfo.checkInitialized();
                            String currentAdMobAppId = updatedInfo.adMobAppId;
                            settings.checkOnWorkerThread();
                            SharedPreferences.Editor adMobAppIdEditor = settings.getPreferences().edit();
                            adMobAppIdEditor.putString("admob_app_id", currentAdMobAppId);
                            adMobAppIdEditor.apply();
                        }
                        // The cached app instance id is discarded when analytics storage is not
                        // granted, before it is passed to the controller.
                        if (!settings.getConsent().isGranted(analyticsType)) {
                            appInstanceIdPref.set(null);
                        }
                        MeasurementApp.requireInitialized(controller);
                        controller.setCachedAppInstanceId(appInstanceIdPref.get());
                        MeasurementApp.requireReady(receivers);
                        boolean hasRemoteConfig = false;
                        // A failed class load means the remote config library is absent. Its
                        // stored feature rollouts are then cleared with a warning.
                        try {
                            receivers.getContext().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            hasRemoteConfig = true;
                        } catch (ClassNotFoundException e) {
                            // Remote Config is not part of the app
                        }
                        if (!hasRemoteConfig) {
                            SettingCache rolloutsPref = settings.featureRolloutsPref;
                            if (!TextUtils.isEmpty(rolloutsPref.get())) {
                                MeasurementApp.requireActive(appLogger);
                                appLogger.warn.log("Remote config removed with active feature rollouts");
                                rolloutsPref.set(null);
                            }
                        }
                        // With neither a GMP nor an AdMob app id, collection start, the session
                        // timer and the service call below are all skipped.
                        if (TextUtils.isEmpty(app.getAppInfo().getGmpAppId())) {
                            AppInfo info = app.getAppInfo();
                            info.checkInitialized();
                            if (TextUtils.isEmpty(info.adMobAppId)) {
                                break uploadSetup;
                            }
                        }
                        boolean enabled = app.isEnabled();
                        SharedPreferences sharedPreferences = settings.preferences;
                        // The deferred collection flag is written only when preferences hold no
                        // stored value and the config has no collection override. Null preferences
                        // count as holding no value.
                        if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection"))
                                && !config.hasCollectionOverride()) {
                            settings.setDeferredCollection(!enabled);
                        }
                        // Collection starts only for an enabled app. The session timer, the app
                        // instance id request and the metadata call to the service run either way.
                        if (enabled) {
                            MeasurementApp.requireInitialized(controller);
                            controller.startCollection();
                        }
                        SessionTracker sessionTracker = app.sessionTracker;
                        MeasurementApp.requireInitialized(sessionTracker);
                        sessionTracker.timer.start();
                        app.getConnectionClient().requestAppInstanceId(new AtomicReference<>());
                        ConnectionClient client = app.getConnectionClient();
                        Bundle defaultParams = settings.defaultEventParams.getBundle();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        AppMetadata metadata = client.buildAppMetadata(false);
                        client.enqueue(new ServiceCall(client, metadata, defaultParams, 26));
                    }
                }
                r9_2.a();
                // With a positive flag, the target time is the flag's seconds times 1000 plus a
                // random 0 to 4999 ms, measured against time since boot, and the delay is clamped
                // to at least 500 ms. Example: flag 30 and random 1200 give 31200. At 10000 ms
                // since boot the delay is 21200 and is logged; at 60000 it is 500 and is not
                // logged.
                if (config.isEnabled(null, Flags.TRIGGERS_ENABLED)) {
                    MeasurementApp.requireReady(receivers);
                    if (receivers.hasTriggerSupport()) {
                        Flag delayFlag = Flags.TRIGGER_FETCH_DELAY_SECONDS;
                        if (((Integer) delayFlag.get(null)).intValue() > 0) {
                            long fetchAt = ((Integer) delayFlag.get(null)).intValue() * 1000L + new Random().nextInt(5000);
                            long delay = Math.max(500L, fetchAt - SystemClock.elapsedRealtime());
                            if (delay > 500L) {
                                MeasurementApp.requireActive(appLogger);
                                appLogger.verbose.log("Waiting to fetch trigger URIs until some time after boot. Delay in millis",
                                        delay);
                            }
                            MeasurementApp.requireInitialized(controller);
                            controller.checkOnWorkerThread();
                            if (controller.triggerFetchTask == null) {
                                // The trigger fetch task is created once and reused, so each later
                                // run only reschedules it.
                                controller.triggerFetchTask = new ConsentTask(controller, (MeasurementApp) controllerHost, 0);
                            }
                            controller.triggerFetchTask.schedule(delay);
                        } else {
                            MeasurementApp.requireInitialized(controller);
                            TriggerFetchRunnable fetchRunnable = new TriggerFetchRunnable(controller, 0);
                            // With a delay flag of zero or less, the fetch starts at once on its
                            // own new thread instead of through the scheduled task.
                            new Thread(fetchRunnable).start();
                        }
                    }
                }
                // Set last, and only reached when nothing above threw. A failed start-up therefore
                // never marks initialization complete.
                settings.initCompletePref.set(true);
                return;
            }
            case 3: {
                // A record whose property value is null removes the conditional property, and any
                // other value sets it. Both paths need a non-null package name and do nothing when
                // no app metadata exists for that package.
                ServiceRef serviceRef = (ServiceRef) this.target;
                serviceRef.core.checkInitialized();
                if (((EventRecord) this.payload).property.getValue() == null) {
                    ServiceCore core = serviceRef.core;
                    EventRecord record = (EventRecord) this.payload;
                    String packageName = record.packageName;
                    Checks.requireNonNull(packageName);
                    AppMetadata metadata = core.getAppMetadata(packageName);
                    if (metadata != null) {
                        core.removeConditionalProperty(record, metadata);
                    }
                } else {
                    ServiceCore core = serviceRef.core;
                    EventRecord record = (EventRecord) this.payload;
                    String packageName = record.packageName;
                    Checks.requireNonNull(packageName);
                    AppMetadata metadata = core.getAppMetadata(packageName);
                    if (metadata != null) {
                        core.setConditionalProperty(record, metadata);
                    }
                }
                return;
            }
            case 4:
                // Passes the service and the target object to a static helper on the service class
                // and does nothing else.
                AppMeasurementDynamiteService.$r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc(
                        (AppMeasurementDynamiteService) this.payload,
                        (com.google.android.gms.internal.measurement.b1) this.target);
                return;
            case 5: {
                // Replaces the cached id unconditionally, but fires onCachedIdChanged only when a
                // non-null previous id differs. Example: null to "a" fires nothing, "a" to "b"
                // fires once, and "a" to "a" fires nothing.
                FrontendComponent component = (AppController) this.payload;
                String newId = (String) this.target;
                AppInfo appInfo = component.getAppInfo();
                String previousId = appInfo.cachedId;
                boolean changed = previousId != null && !previousId.equals(newId);
                appInfo.cachedId = newId;
                if (changed) {
                    component.getAppInfo().onCachedIdChanged();
                }
                return;
            }
            case 6: {
                AppController controller = (AppController) this.payload;
                List list = (List) this.target;
                controller.checkOnWorkerThread();
                // Trigger handling runs only on Android R and newer. On older versions the list is
                // ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    SparseArray timestamps = controller.getSettings().getTriggerTimestamps();
                    for (PendingEvent event : (List<PendingEvent>) list) {
                        // An event is skipped when a stored timestamp for its id is at least as
                        // new. Example: stored 100 skips an event at 90 and keeps one at 150.
                        // processTriggers runs even if nothing was added.
                        if (timestamps.contains(event.id) && (Long) timestamps.get(event.id) >= event.timestamp) {
                            continue;
                        }
                        controller.getPendingTriggers().add(event);
                    }
                    controller.processTriggers();
                }
                return;
            }
            case 7: {
                AppController controller = (AppController) this.target;
                SessionManager sessionManager = controller.getSessionManager();
                Long sessionId;
                // A session id is returned only when analytics storage is granted, the session has
                // not expired at the current time and the stored id is nonzero. In every other
                // case sessionId stays null.
                if (!sessionManager.getSettings().getConsent().isAnalyticsStorageGranted()) {
                    sessionManager.getLogger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    Settings sessionSettings = sessionManager.getSettings();
                    if (!sessionSettings.isSessionExpired(System.currentTimeMillis())
                            && sessionManager.getSettings().sessionIdStore.get() != 0L) {
                        sessionId = sessionManager.getSettings().sessionIdStore.get();
                    } else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    ReceiverRegistry registry = controller.host.receiverRegistry;
                    MeasurementApp.requireReady(registry);
                    registry.sendLongResult((a1_2) this.payload, sessionId);
                } else {
                    // Without a session id, null is passed to the payload instead. A
                    // RemoteException from that call is only logged.
                    try {
                        ((a1_2) this.payload).d0(null);
                    } catch (RemoteException e) {
                        Logger logger = controller.host.logger;
                        MeasurementApp.requireActive(logger);
                        logger.error.log("getSessionId failed with exception", e);
                    }
                }
                return;
            }
            case 8: {
                AppController controller = (AppController) this.target;
                Settings settings = controller.getSettings();
                ConsentMap proposed = (ConsentMap) this.payload;
                settings.checkOnWorkerThread();
                ConsentMap current = settings.getDmaConsent();
                boolean stored;
                // The proposed DMA consent is stored, with apply(), only when its source outranks
                // the stored one. A lower-priority source is logged and dropped without contacting
                // the service.
                if (ConsentPolicy.isHigherPriority(proposed.source, current.source)) {
                    SharedPreferences.Editor editor = settings.getPreferences().edit();
                    editor.putString("dma_consent_settings", proposed.serialized);
                    editor.apply();
                    stored = true;
                } else {
                    stored = false;
                }
                if (stored) {
                    Logger logger = controller.getLogger();
                    logger.verbose.log("Setting DMA consent(FE)", proposed);
                    boolean serviceReady = controller.getConnectionClient().isServiceReady();
                    ConnectionClient client = controller.getConnectionClient();
                    // A ready service gets a ConnectionRunner. Otherwise metadata is enqueued only
                    // when the client is connected, so a disconnected client sends nothing.
                    if (serviceReady) {
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        client.enqueue(new ConnectionRunner(client, 0));
                    } else {
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        if (client.isConnected()) {
                            AppMetadata metadata = client.buildAppMetadata(false);
                            client.enqueue(new MetadataTask(client, metadata, 4));
                        }
                    }
                } else {
                    Logger logger = controller.getLogger();
                    logger.info.log("Lower precedence consent source ignored, proposed source", proposed.source);
                }
                return;
            }
            case 9:
                ((AppController) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 10: {
                ConnectionClient client = (ConnectionClient) this.target;
                ServiceBinder service = client.service;
                // Without a bound service the screen is only logged as unsent.
                if (service == null) {
                    client.getLogger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenState screen = (ScreenState) this.payload;
                        long instanceId;
                        String packageName;
                        String screenName;
                        String screenClass;
                        // A null screen is sent as instance id 0 with null name and class. The
                        // package name always comes from the context.
                        if (screen == null) {
                            packageName = client.getContext().getPackageName();
                            instanceId = 0L;
                            screenName = null;
                            screenClass = null;
                        } else {
                            instanceId = screen.instanceId;
                            screenName = screen.name;
                            screenClass = screen.className;
                            packageName = client.getContext().getPackageName();
                        }
                        service.setCurrentScreen(instanceId, screenName, screenClass, packageName);
                        // The service is marked used only after a successful call. A
                        // RemoteException skips this and is logged.
                        client.markServiceUsed();
                    } catch (RemoteException e) {
                        client.getLogger().error.log("Failed to send current screen to the service", e);
                    }
                }
                return;
            }
            case 11: {
                AppController controller = ((AppMeasurementDynamiteService) this.target).X.appController;
                MeasurementApp.requireInitialized(controller);
                EventInterceptor interceptor = (EventInterceptor) this.payload;
                controller.checkOnWorkerThread();
                controller.checkInitialized();
                // A null interceptor is always accepted and clears the current one. Passing the
                // one already set is accepted. Any other non-null interceptor passes only when
                // none is set, otherwise requireState fails.
                if (interceptor != null) {
                    EventInterceptor current = controller.eventInterceptor;
                    if (interceptor != current) {
                        Checks.requireState("EventInterceptor already set.", current == null);
                    }
                }
                controller.eventInterceptor = interceptor;
                return;
            }
            case 12: {
                ConnectionClient client = ((ServiceWatcher) this.target).client;
                ComponentName componentName = (ComponentName) this.payload;
                client.checkOnWorkerThread();
                // Only a disconnect seen while a service is held clears it and reconnects. Further
                // disconnects find it null and do nothing.
                if (client.service != null) {
                    client.service = null;
                    client.getLogger().verbose.log("Disconnected from device MeasurementService", componentName);
                    client.checkOnWorkerThread();
                    client.reconnect();
                }
                return;
            }
            case 13: {
                JobServiceHost jobHost = (JobServiceHost) this.payload;
                JobParameters parameters = (JobParameters) this.target;
                Log.v("FA", "AppMeasurementJobService processed last Scion upload request.");
                ((JobBridge) jobHost.owner).finishJob(parameters);
                return;
            }
            case 14: {
                ((ServiceCore) this.payload).checkInitialized();
                ServiceCore core = (ServiceCore) this.payload;
                Runnable runnable = (Runnable) this.target;
                core.getScheduler().checkOnWorkerThread();
                if (core.pendingTasks == null) {
                    core.pendingTasks = new ArrayList<>();
                }
                core.pendingTasks.add(runnable);
                ((ServiceCore) this.payload).processPendingTasks();
                return;
            }
            case 15: {
                // Builds the upload-side components in a fixed order and gives the config its
                // config store. A component count mismatch is only logged. The code then prunes
                // stale records, deletes aged trigger URIs, records the first run time if unset
                // and schedules the next upload.
                ServiceCore core = (ServiceCore) this.target;
                core.getScheduler().checkOnWorkerThread();
                core.delegate = new ServiceDelegate(core);
                ServiceRunner serviceRunner = new ServiceRunner(core);
                serviceRunner.initialize();
                core.store = serviceRunner;
                AppConfig config = core.getConfig();
                ConfigStore configStore = core.configStore;
                Checks.requireNonNull(configStore);
                config.configSource = configStore;
                EventRouter eventRouter = new EventRouter(core);
                eventRouter.initialize();
                core.eventRouter = eventRouter;
                ConnectionRouter connectionRouter = new ConnectionRouter(core);
                connectionRouter.initialize();
                core.connectionRouter = connectionRouter;
                ScreenManager screenManager = new ScreenManager(core);
                screenManager.initialize();
                core.screenManager = screenManager;
                UploadScheduler uploadScheduler = new UploadScheduler(core);
                uploadScheduler.initialize();
                core.uploadScheduler = uploadScheduler;
                core.uploadRunner = new UploadRunner(core);
                if (core.expectedComponents != core.initializedComponents) {
                    Logger logger = core.getLogger();
                    logger.error.log(core.expectedComponents, core.initializedComponents, "Not all upload components initialized");
                }
                core.initialized = true;
                core.getScheduler().checkOnWorkerThread();
                ServiceRunner runner = core.store;
                ServiceCore.requireInitialized(runner);
                runner.pruneStaleRecords();
                ServiceRunner runnerStore = core.store;
                ServiceCore.requireInitialized(runnerStore);
                runnerStore.checkOnWorkerThread();
                runnerStore.checkInitialized();
                if (runnerStore.hasTriggerTable()) {
                    Flag maxAgeFlag = Flags.TRIGGER_URI_MAX_AGE;
                    // A maximum age of 0 disables the trigger URI cleanup.
                    if (((Long) maxAgeFlag.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = runnerStore.getDatabase();
                        // Rows are removed when their timestamp is further from now than the
                        // maximum age in either direction. Example: with now 5000 and max age
                        // 1000, rows before 4000 or after 6000 are deleted.
                        int deleted = database.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.get(null))});
                        if (deleted > 0) {
                            Logger logger = runnerStore.getLogger();
                            logger.verbose.log("Deleted stale trigger uris. rowsDeleted", deleted);
                        }
                    }
                }
                // A stored first run time of 0 means unset. It is set to the current time only
                // once.
                if (core.eventRouter.firstRunStore.get() == 0L) {
                    core.eventRouter.firstRunStore.set(System.currentTimeMillis());
                }
                core.scheduleNextUpload();
                return;
            }
            case 16:
                // A cancelled source cancels the result task. Otherwise the continuation maps the
                // payload result to a plain value, and exceptions are unwrapped the same way as in
                // runSuccessContinuation.
                if (((TaskSource) this.payload).canceled) {
                    ((TaskRunner) this.target).resultTask.cancel();
                } else {
                    Object result;
                    try {
                        result = ((TaskRunner) this.target).continuation.apply((TaskResult) this.payload);
                    } catch (TaskContinuationException exe) {
                        if (exe.getCause() instanceof Exception) {
                            ((TaskRunner) this.target).resultTask.setException((Exception) exe.getCause());
                            return;
                        }
                        ((TaskRunner) this.target).resultTask.setException(exe);
                        return;
                    } catch (Exception e) {
                        ((TaskRunner) this.target).resultTask.setException(e);
                        return;
                    }
                    ((TaskRunner) this.target).resultTask.setResult(result);
                }
                return;
            case 17: {
                // Like case 16, but the continuation returns a task, and the result is completed
                // from that task through its three listeners rather than set directly.
                final TaskRunner taskRunner = (TaskRunner) this.target;
                TaskResult next;
                try {
                    next = (TaskResult) taskRunner.continuation.apply((TaskResult) this.payload);
                } catch (TaskContinuationException exe) {
                    if (exe.getCause() instanceof Exception) {
                        taskRunner.resultTask.setException((Exception) exe.getCause());
                        return;
                    }
                    taskRunner.resultTask.setException(exe);
                    return;
                } catch (Exception e) {
                    taskRunner.resultTask.setException(e);
                    return;
                }
                // A continuation that returns no task is reported as a NullPointerException
                // instead of leaving the result pending.
                if (next == null) {
                    taskRunner.setException(new NullPointerException("Continuation returned null"));
                } else {
                    AsyncPolicy asyncPolicy = TaskScheduler.immediate;
                    next.addSuccessListener(asyncPolicy, taskRunner);
                    next.addFailureListener(asyncPolicy, taskRunner);
                    next.addCancelListener(asyncPolicy, taskRunner);
                }
                return;
            }
            case 18:
                // The complete listener is called under the same ref lock as the success and
                // failure notifiers, with the whole result, whether it succeeded or failed.
                synchronized (((TaskFuture) this.target).ref) {
                    Object listener = ((TaskFuture) this.target).listener;
                    if (listener != null) {
                        ((TaskCompleteListener) listener).onComplete((TaskResult) this.payload);
                    }
                }
                return;
            case 19:
                notifyFailure();
                return;
            case 20:
                notifySuccess();
                return;
            case 21:
                runSuccessContinuation();
                return;
            case 22:
                runCallable();
                return;
            case 23: {
                Future future = (Future) this.payload;
                FutureResult callback = (FutureResult) this.target;
                Object value;
                try {
                    // Reads the completed future's value. An ExecutionException is unwrapped to
                    // its cause, and any other Throwable, a cancellation for example, reaches
                    // onFailure as it is.
                    value = FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable th) {
                    callback.onFailure(th);
                    return;
                }
                // onSuccess sits outside the try, so an exception it throws propagates instead of
                // being reported as a failure.
                callback.onSuccess(value);
                return;
            }
            case 24:
                ((AdEventSink) this.target).channel.invokeMethod("onAdEvent", (Map) this.payload, null);
                return;
            default:
                // Every type without its own case drains a LimitedQueue held in target.
                drainQueue();
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only type 23 gets a custom string, which names its callback. Every other type uses the
        // default Object form.
        if (this.type != 23) {
            return super.toString();
        }
        ToStringBuilder builder = new ToStringBuilder(DispatchRunnable.class.getSimpleName(), 0);
        FutureResult callback = (FutureResult) this.target;
        // Links a holder after the builder's current tail, advances the tail to it and then stores
        // the callback there, so the callback appears in the built string.
        MethodHandlerHolder holder = new MethodHandlerHolder(4, 0);
        builder.tail.next = holder;
        builder.tail = holder;
        holder.value = callback;
        return builder.toString();
    }

    /**
     * Fixes the type at 14, the case that queues the runnable on the service core and processes
     * its pending tasks.
     */
    public DispatchRunnable(ServiceCore serviceCore, Runnable runnable) {
        this.type = 14;
        this.payload = serviceCore;
        this.target = runnable;
    }

}
