/*
 * Bundles up to three captured arguments with a task code so that many unrelated deferred jobs can
 * share one Runnable type. Each job is posted to an executor or handler and run later. When run
 * executes, taskCode selects a branch that casts arg0, arg1 and arg2 to the types that branch
 * expects and performs one job. The jobs include camera control, surface and audio registration,
 * encoder shutdown, Crashlytics non-fatal reporting, performance event publishing, personalization
 * logging and Firebase results for Flutter. The second constructor takes an Executor in third
 * position and stores it in arg1, so callers must pick the constructor whose argument order
 * matches the branch being used.
 */
package app.dispatch2;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.firebase.perf.session.SessionManager;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import analytics.AnalyticsLogger;
import analytics.AnalyticsLoggerImpl;
import app.dispatch.ActionRunnable;
import app.dispatch.DelayedRunner;
import app.dispatch.Message;
import app.dispatch.ResultTask;
import app.text.ComponentHolder;
import app.text.ErrorHolder;
import appcore.FirebaseAppHandle;
import appproviders.AppProvider;
import apps.AppInfo;
import apps.AppMapper;
import apps.Options;
import audio.AudioSource;
import audio.AudioStream;
import cache.PersonalizationCache;
import camera.CameraAction;
import camera.CameraException;
import cameraprovider.CameraProvider;
import channels.MessengerHandle;
import channels.PigeonCodec;
import checks.ThreadChecks;
import config.ComponentHolderPersonalization;
import config.ComponentProvider;
import config.ConfigInstance;
import core.Listener;
import core.StateObserver;
import core.SurfaceState;
import core.SurfaceStateImpl;
import core.SurfaceUpdateListener;
import crash.Controller;
import crash.CrashlyticsCore;
import crash.Session;
import encoder.EncoderCallback;
import encoder.EncoderListener;
import encoder.EncoderSession;
import encoder.EncoderTask;
import encoder.ManagedSession;
import encoder.SessionMap;
import events.NonFatalEvent;
import fonts.FontCallback;
import fonts.FontLookup;
import fonts.FontProvider;
import futures.Completer;
import input.PendingKey;
import instances.ApiWrapper;
import instances.InstanceManager;
import instances.PendingResult;
import keyboard.KeyboardStateEntry;
import listenable.CameraProviderFuture;
import messaging.MessageDispatcher;
import metrics.MessageCallback;
import metrics.NetworkInfo;
import metrics.PerfEvent;
import metrics.PerfEventBuilder;
import metrics.SessionInfo;
import metrics.TraceInfo;
import personalization.PersonalizationConfig;
import personalization.PersonalizationUtils;
import provider.ProviderRequest;
import replies.ReplyHandler;
import reporting.Reporter;
import reports.ReportManager;
import results.CameraResult;
import runtime.Casts;
import runtime.NullChecks;
import session.SessionHolder;
import session.SurfaceApplier;
import sessions.SessionConfig;
import sinks.ResultSink;
import state.StateProvider;
import support.InitMetadata;
import embedding.dart.BillingState;
import threads.ThreadGuard;
import threads.ThreadGuards;
import tracing.TraceLogger;
import transition.FragmentRecord;
import transition.FragmentTransition;
import transition.TransitionDefaults;
import transition.TransitionImpl;
import transport.Publisher;
import util.ErrorUtils;
import util.Logger;

/** Runs one of several deferred tasks, chosen by {@code taskCode}, on the captured arguments. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. Codes without a case, including 3, fall through to the default
     * branch, which expects a Reporter, an app handle and a sink.
     */
    public final int taskCode;
    /**
     * The meaning of each argument slot depends on taskCode, and a mismatched type fails with
     * ClassCastException only when run executes.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable(Object arg0, Object arg1, Object arg2, int taskCode) {
        this.taskCode = taskCode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.taskCode) {
            case 0: {
                RegistryOwner owner = (RegistryOwner) arg0;
                Executor executor = (Executor) arg1;
                SurfaceUpdateListener request = (SurfaceUpdateListener) this.arg2;
                ListenerSet registry = owner.registry;
                // The request is added to the listener list and mapped to its executor in the same
                // step, so any listener in the list has an executor to be called on.
                registry.listeners.add(request);
                registry.executors.put(request, executor);
                return;
            }
            case 1: {
                CameraSession session = (CameraSession) arg0;
                Completer completer = (Completer) arg1;
                CameraAction action = (CameraAction) this.arg2;
                // When the session is inactive, zoom is reset to 1.0 and a snapshot is taken
                // inside the zoomControl lock. This keeps the snapshot consistent with the reset.
                // The completer is then failed instead of dispatching the action.
                if (!session.active) {
                    CameraResult result;
                    synchronized (session.zoomControl) {
                        session.zoomControl.setZoomRatio(1.0F);
                        result = CameraResult.of(session.zoomControl);
                    }
                    session.complete(result);
                    completer.fail(new CameraException("Camera is not active."));
                    return;
                }
                // The action is dispatched before the owner refreshes, so the refresh sees the
                // newly dispatched request.
                session.dispatcher.dispatch(action.create(), completer);
                session.owner.refresh();
                return;
            }
            case 2: {
                SessionHolder holder = (SessionHolder) arg0;
                CameraCaptureSession session = (CameraCaptureSession) arg1;
                Surface surface = (Surface) this.arg2;
                SurfaceApplier.apply(holder.target, session, surface);
                return;
            }
            case 4: {
                n5_2 callback = (n5_2) arg0;
                StateObserver observer = (StateObserver) arg1;
                StateObserver previous = (StateObserver) this.arg2;
                // The observer is handed over only when non-null, while previous is handed over in
                // every case.
                if (observer != null) {
                    ((androidx.lifecycle.d0_2) callback.X).i(observer);
                }
                ((androidx.lifecycle.d0_2) callback.X).e(previous);
                return;
            }
            case 5: {
                DelayedRunner runner = (DelayedRunner) arg0;
                Runnable runnable = (Runnable) arg1;
                Runnable fallback = (Runnable) this.arg2;
                // Exactly one of the two runnables runs, decided by the runner's immediate flag at
                // execution time.
                if (runner.immediate) {
                    runnable.run();
                } else {
                    fallback.run();
                }
                return;
            }
            case 6: {
                ErrorHolder holder = (ErrorHolder) arg0;
                // The stored error is rethrown on the thread running this task.
                ErrorUtils.rethrow(holder.error);
                throw null;
            }
            case 7: {
                MessageDispatcher dispatcher = (MessageDispatcher) arg0;
                Message message = (Message) arg1;
                Map.Entry entry = (Map.Entry) this.arg2;
                dispatcher.dispatch(message, entry);
                return;
            }
            case 8: {
                AtomicBoolean cancelled = (AtomicBoolean) arg0;
                SurfaceState state = (SurfaceStateImpl) arg1;
                SurfaceUpdateListener request = (SurfaceUpdateListener) this.arg2;
                ThreadGuard mainThread = ThreadGuards.mainThread;
                // Must run on the main thread. The check is made before any state changes, so a
                // wrong-thread call changes nothing.
                ThreadChecks.check("Surface update cancellation should only occur on main thread.", ThreadChecks.current());
                // The flag is set before the removals so that any holder of the same AtomicBoolean
                // sees the cancellation even while the request is still being removed.
                cancelled.set(true);
                state.owner.pending.remove(request);
                state.surfaces.remove(request);
                return;
            }
            case 9: {
                AudioSource source = (AudioSource) arg0;
                Executor executor = (Executor) arg1;
                n5_2 callback = (n5_2) this.arg2;
                // In source state ordinal 0 the executor and callback are stored. Ordinals 1 and 2
                // throw because the source has already started. Any other ordinal is ignored
                // without storing anything.
                int state = InitMetadata.ordinal(source.sourceState);
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    source.executor = executor;
                    source.callback = callback;
                }
                return;
            }
            case 10: {
                AudioStream stream = (AudioStream) arg0;
                ComponentHolder holder = (ComponentHolder) this.arg2;
                Executor executor = (Executor) arg1;
                stream.listeners.register(holder, executor);
                return;
            }
            case 11: {
                EncoderListener listener = (EncoderListener) arg0;
                List buffers = (List) arg1;
                Runnable onDone = (Runnable) this.arg2;
                // State 8 skips all codec work. Otherwise leftover buffers are only logged, and
                // the codec is flushed for a ManagedSession with no pending stop, or stopped in
                // every other case.
                if (listener.state != 8) {
                    if (!buffers.isEmpty()) {
                        Logger.check(listener.tag, "encoded data and input buffers are returned");
                    }
                    boolean managed = listener.session instanceof ManagedSession;
                    MediaCodec codec = listener.codec;
                    if (managed && !listener.pendingStop) {
                        codec.flush();
                        // Recording the flush tells the later step not to release the codec, so a
                        // flushed codec stays usable.
                        listener.flushed = true;
                    } else {
                        codec.stop();
                    }
                }
                if (onDone != null) {
                    onDone.run();
                }
                // The state is read after onDone runs, so the transitions below act on whatever
                // state the callback left behind.
                int state = listener.state;
                // State 7 closes the listener and returns before the codec release and the state
                // reset.
                if (state == 7) {
                    listener.close();
                    return;
                }
                if (!listener.flushed) {
                    listener.releaseCodec();
                }
                // The other states reset to 1. State 5 also releases buffers, and state 6 releases
                // both buffers and the encoder. For example, state 6 with no flush calls
                // releaseCodec, setState(1), releaseBuffers and releaseEncoder.
                listener.setState(1);
                if (state == 5 || state == 6) {
                    listener.releaseBuffers();
                    if (state == 6) {
                        listener.releaseEncoder();
                    }
                }
                return;
            }
            case 12: {
                SessionMap sessionMap = (SessionMap) arg0;
                Listener listener = (Listener) this.arg2;
                Executor executor = (Executor) arg1;
                Map callbacks = sessionMap.callbacks;
                // These getClass calls throw NullPointerException for a null listener or executor
                // before anything is stored in the map.
                listener.getClass();
                executor.getClass();
                callbacks.put(listener, executor);
                StateProvider provider = sessionMap.provider;
                // The new listener immediately receives the current provider state on its own
                // executor, through an ActionRunnable with code 13.
                executor.execute(new ActionRunnable(listener, 13, provider));
                return;
            }
            case 13: {
                EncoderSession session = (EncoderSession) arg0;
                Executor executor = (Executor) arg1;
                EncoderCallback callback = (EncoderCallback) this.arg2;
                EncoderListener listener = session.listener;
                // Nothing is posted in state 8. A RejectedExecutionException from the executor is
                // logged and not rethrown.
                if (listener.state != 8) {
                    try {
                        Objects.requireNonNull(callback);
                        executor.execute(new EncoderTask(callback, 1));
                        return;
                    } catch (RejectedExecutionException e) {
                        Logger.error(listener.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
                return;
            }
            case 14: {
                // Performs the font-provider setup described on initEmojiCompat, using the
                // captured arguments.
                initEmojiCompat();
                return;
            }
            case 15: {
                ViewGroup group = (ViewGroup) arg0;
                View view = (View) arg1;
                FragmentTransition transition = (FragmentTransition) this.arg2;
                // Both parameters are checked for null before the view transition ends.
                NullChecks.checkParameter("$container", group);
                NullChecks.checkParameter("this$0", transition);
                group.endViewTransition(view);
                transition.getClass();
                throw null;
            }
            case 16: {
                FragmentRecord expectedParent = (FragmentRecord) arg0;
                FragmentRecord child = (FragmentRecord) arg1;
                FragmentTransition transition = (FragmentTransition) this.arg2;
                NullChecks.checkParameter("this$0", transition);
                expectedParent.getClass();
                child.getClass();
                transition.getClass();
                int obj = TransitionDefaults.VALUE;
                NullChecks.checkParameter("inFragment", null);
                NullChecks.checkParameter("outFragment", null);
                NullChecks.checkParameter("sharedElements", null);
                return;
            }
            case 17: {
                TransitionImpl impl = (TransitionImpl) arg0;
                View view = (View) arg1;
                Rect lastInEpicenterRect = (Rect) this.arg2;
                // The view is not null-checked and goes straight to setEpicenter.
                NullChecks.checkParameter("$impl", impl);
                NullChecks.checkParameter("$lastInEpicenterRect", lastInEpicenterRect);
                TransitionImpl.setEpicenter(view, lastInEpicenterRect);
                return;
            }
            case 18: {
                CrashlyticsCore core = (CrashlyticsCore) arg0;
                Throwable e = (Throwable) arg1;
                Map customKeys = (Map) this.arg2;
                Controller controller = core.controller;
                Thread thread = Thread.currentThread();
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                Session session = controller.session;
                // A non-fatal event is written only when there is no session or the session is not
                // active. An active session makes this task do nothing.
                if (session == null || !session.active.get()) {
                    // Milliseconds are converted to whole seconds by integer division, so 4500 ms
                    // gives 4.
                    long timestampSeconds = currentTimeMillis / 1000L;
                    String sessionId = controller.currentSessionId();
                    // Without a current session id the event is dropped with a warning and nothing
                    // is persisted.
                    if (sessionId != null) {
                        NonFatalEvent event = new NonFatalEvent(sessionId, timestampSeconds, customKeys);
                        ReportManager reportManager = controller.reports;
                        reportManager.getClass();
                        String message = "Persisting non-fatal event for session " + event.sessionId;
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // The throwable is persisted together with the thread that runs this task,
                        // not the thread where it was first thrown.
                        reportManager.persist(e, thread, "error", event, false);
                        return;
                    }
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                    return;
                }
                return;
            }
            case 19: {
                // Hands the session manager, context and session config to SessionManager.b.
                SessionManager.b((SessionManager) arg0, (Context) arg1, (SessionConfig) this.arg2);
                return;
            }
            case 20: {
                Publisher publisher = (Publisher) arg0;
                SessionInfo info = (SessionInfo) arg1;
                MessageCallback callback = (MessageCallback) this.arg2;
                TraceLogger traceLogger = Publisher.LOGGER;
                publisher.getClass();
                PerfEventBuilder builder = PerfEvent.newBuilder();
                // The builder is made mutable before its instance is modified, and cases 21 and 22
                // follow the same order for trace and network info.
                builder.ensureMutable();
                PerfEvent.setSessionInfo(builder.instance, info);
                publisher.publish(builder, callback);
                return;
            }
            case 21: {
                Publisher publisher = (Publisher) arg0;
                TraceInfo info = (TraceInfo) arg1;
                MessageCallback callback = (MessageCallback) this.arg2;
                TraceLogger traceLogger = Publisher.LOGGER;
                publisher.getClass();
                PerfEventBuilder builder = PerfEvent.newBuilder();
                builder.ensureMutable();
                PerfEvent.setTraceInfo(builder.instance, info);
                publisher.publish(builder, callback);
                return;
            }
            case 22: {
                Publisher publisher = (Publisher) arg0;
                NetworkInfo info = (NetworkInfo) arg1;
                MessageCallback callback = (MessageCallback) this.arg2;
                TraceLogger traceLogger = Publisher.LOGGER;
                publisher.getClass();
                PerfEventBuilder builder = PerfEvent.newBuilder();
                builder.ensureMutable();
                PerfEvent.setNetworkInfo(builder.instance, info);
                publisher.publish(builder, callback);
                return;
            }
            case 23: {
                recordPersonalizationAssignment();
                return;
            }
            case 24: {
                KeyboardStateEntry entry = (KeyboardStateEntry) arg0;
                PendingKey pending = (PendingKey) arg1;
                KeyEvent event = (KeyEvent) this.arg2;
                entry.getClass();
                // The key is re-dispatched with false, the key and scan codes from the pending
                // key, and the event's own time.
                entry.dispatch(false, pending.keyCode, pending.scanCode, event.getEventTime());
                return;
            }
            case 25: {
                ProviderRequest request = (ProviderRequest) arg0;
                Future future = (CameraProviderFuture) arg1;
                PendingResult pending = (PendingResult) this.arg2;
                request.getClass();
                try {
                    // future.get blocks the running thread until the camera provider is ready. Any
                    // failure from it, or from the steps below, is reported through pending.error.
                    CameraProvider provider = (CameraProvider) future.get();
                    MessengerHandle messenger = request.messenger;
                    InstanceManager instanceManager = request.manager;
                    // A provider not yet known to the instance manager is announced over the
                    // Pigeon channel with its identifier before that identifier is returned.
                    if (!instanceManager.contains(provider)) {
                        ApiWrapper wrapper = new ApiWrapper(9);
                        Long identifier = instanceManager.identifierOf(provider);
                        new MessageDispatcher(messenger, "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", new PigeonCodec(), null).send(new ArrayList<>(Collections.singletonList(identifier)), new ReplyHandler(29, wrapper));
                    }
                    Long identifier = request.manager.getIdentifier(provider);
                    // The same identifier is returned whether the provider was new or already
                    // registered.
                    pending.success(identifier);
                } catch (Exception e) {
                    pending.error(e);
                }
                return;
            }
            case 26: {
                AppMapper mapper = (AppMapper) arg0;
                FirebaseAppHandle handle = (FirebaseAppHandle) arg1;
                ResultSink sink = (ResultSink) this.arg2;
                HashMap hashMap = AppMapper.cache;
                mapper.getClass();
                try {
                    // The app is checked as alive before each read of its fields.
                    handle.ensureAlive();
                    String name = handle.name;
                    handle.ensureAlive();
                    Options options = AppMapper.optionsFrom(handle.options);
                    Boolean autoCollect = handle.isAutoCollectionEnabled();
                    Map pluginConstants = Casts.asMap(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(handle));
                    AppInfo info = new AppInfo();
                    // Name and plugin constants are required fields. A null in either throws, and
                    // the exception is caught below and sent to the sink as an error.
                    if (name == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    info.name = name;
                    info.options = options;
                    info.autoCollectionEnabled = autoCollect;
                    if (pluginConstants == null) {
                        throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    }
                    info.pluginConstants = pluginConstants;
                    sink.success(info);
                    return;
                } catch (Exception e) {
                    sink.error(e);
                    return;
                }
            }
            case 27: {
                AppProvider provider = (AppProvider) arg0;
                ResultSink sink = (ResultSink) arg1;
                FirebaseAppHandle app = (FirebaseAppHandle) this.arg2;
                provider.getClass();
                try {
                    // Any exception thrown while the result is wrapped or delivered goes to the
                    // sink's error path.
                    sink.success(new ResultTask(provider, app));
                    return;
                } catch (Exception e) {
                    sink.error(e);
                    return;
                }
            }
            default: {
                Reporter reporter = (Reporter) arg0;
                FirebaseAppHandle handle = (FirebaseAppHandle) arg1;
                ResultSink sink = (ResultSink) this.arg2;
                reporter.getClass();
                try {
                    // Reads the config instance registered under "firebase" and copies its base
                    // map so that "parameters" can be added without changing the map Reporter
                    // returned.
                    ConfigInstance instance = ((ComponentProvider) handle.get(ComponentProvider.class)).get("firebase");
                    HashMap base = Reporter.toMap(instance);
                    HashMap result = new HashMap(base);
                    result.put("parameters", Reporter.parametersOf(instance.getParameters()));
                    sink.success(result);
                } catch (Exception e) {
                    sink.error(e);
                }
            }
        }
    }

    /**
     * Finds a font provider for the config, gives it the executor under the provider's lock, and
     * then starts loading with a callback bound to the same executor. Any failure, including a
     * missing provider, fails the callback and shuts the executor down, so the executor does not
     * outlive a failed setup.
     */
    private final void initEmojiCompat() {
        ek config = (ek) arg0;
        Logger callback = (Logger) arg1;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg2;
        config.getClass();
        try {
            FontLookup lookup = BillingState.find(config.X);
            if (lookup == null) {
                // The thrown exception is caught by this method's own handler, so the caller sees
                // it only through callback.fail.
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            FontProvider provider = lookup.provider;
            // The executor is set under the provider's lock before load is called, so the load
            // already sees it.
            synchronized (provider.lock) {
                provider.executor = executor;
            }
            lookup.provider.load(new FontCallback(callback, executor));
        } catch (Throwable e) {
            callback.fail(e);
            executor.shutdown();
        }
    }

    /**
     * Logs a personalization assignment for key, at most once per distinct choice id. It returns
     * silently when no analytics logger is available, when either config object is empty, when the
     * key has no choice entry or when the choice id is empty. Two analytics events are logged for
     * each new assignment.
     */
    private final void recordPersonalizationAssignment() {
        ComponentHolderPersonalization holder = (ComponentHolderPersonalization) arg0;
        String key = (String) arg1;
        PersonalizationConfig config = (PersonalizationConfig) this.arg2;
        Charset charset = PersonalizationUtils.CHARSET;
        PersonalizationCache cache = holder.cache;
        AnalyticsLogger logger = (AnalyticsLogger) cache.provider.get();
        if (logger != null) {
            JSONObject choices = config.choices;
            // Empty choices or empty arms both end the method before the cache is touched.
            if (choices.length() < 1) {
                return;
            }
            JSONObject arms = config.arms;
            if (arms.length() < 1) {
                return;
            }
            JSONObject object = choices.optJSONObject(key);
            if (object == null) {
                return;
            }
            String choiceId = object.optString("choiceId");
            // optString yields an empty string when choiceId is absent, so a missing id is skipped
            // the same way as an empty one.
            if (choiceId.isEmpty()) {
                return;
            }
            // Log only when the choice for this key changed since the last call.
            synchronized (cache.map) {
                if (choiceId.equals(cache.map.get(key))) {
                    return;
                }
                // The cache is updated inside the lock before the events are logged, so two
                // concurrent calls with the same choice log it only once.
                cache.map.put(key, choiceId);
            }
            Bundle bundle = new Bundle();
            bundle.putString("arm_key", key);
            bundle.putString("arm_value", arms.optString(key));
            bundle.putString("personalization_id", object.optString("personalizationId"));
            // An absent armIndex is logged as -1.
            bundle.putInt("arm_index", object.optInt("armIndex", -1));
            bundle.putString("group", object.optString("group"));
            AnalyticsLoggerImpl impl = (AnalyticsLoggerImpl) logger;
            impl.logEvent("fp", "personalization_assignment", bundle);
            Bundle bundle1 = new Bundle();
            // The second event carries only the choice id.
            bundle1.putString("_fpid", choiceId);
            impl.logEvent("fp", "_fpc", bundle1);
        }
    }

    /**
     * The third parameter is stored in arg1 and the second in arg2, so branches that read the
     * executor from arg1 receive it when built with this constructor.
     */
    public TaskRunnable(Object arg0, Object arg2, Executor executor, int taskCode) {
        this.taskCode = taskCode;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = executor;
    }
}
