/*
 * Tests TaskRunnable, which holds three operands and a case code and, when run, performs the
 * action the code selects on those operands. Each test builds the operands for one code, runs the
 * task once or more, and checks the effects on the operand objects or on the shared log. The
 * direct executor records exec before running its task inline. The log therefore shows both
 * whether a hand-off went through an executor and the order of the callbacks. logged() compares
 * the log and then clears it, so each check sees only the entries added since the previous one.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.*;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.d0_2;

import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.firebase.perf.session.SessionManager;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.AbstractMap.SimpleEntry;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.AnalyticsLoggerImpl;
import app.dispatch.*;
import app.text.ComponentHolder;
import app.text.ErrorHolder;
import appcore.*;
import appproviders.AppProvider;
import apps.*;
import audio.*;
import cache.PersonalizationCache;
import camera.*;
import cameraprovider.CameraProvider;
import channels.*;
import config.*;
import core.*;
import core.StateObserver;
import crash.*;
import encoder.*;
import futures.Completer;
import inject.Provider;
import input.PendingKey;
import instances.*;
import keyboard.KeyboardStateEntry;
import listenable.CameraProviderFuture;
import messaging.MessageDispatcher;
import metrics.*;
import personalization.PersonalizationConfig;
import provider.ProviderRequest;
import reporting.Reporter;
import reports.*;
import session.SessionHolder;
import sessions.SessionConfig;
import state.StateProvider;
import transition.*;
import transport.Publisher;
import util.Logger;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Records callback events in order across a whole test. It is emptied only by logged().
     */
    private final List<Object> log = new ArrayList<>();
    /**
     * Runs each task inline on the calling thread, appending exec first as proof that the executor
     * was used.
     */
    private final Executor direct = r -> {
        log.add("exec");
        r.run();
    };
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds and runs a task in one step. The arguments go to the constructor in the same order,
     * and code selects the action.
     */
    private static void run(Object a, Object b, Object c, int code) {
        new TaskRunnable(a, b, c, code).run();
    }

    /**
     * Fails if the log differs from the expected entries, then clears the log so the next check
     * starts empty.
     */
    private void logged(Object... want) {
        assertEquals(Arrays.asList(want), log);
        log.clear();
    }

    @Test
    public void registersListeners() {
        RegistryOwner owner = new RegistryOwner();
        SurfaceUpdateListener l = () -> { };
        Executor other = Runnable::run;
        // The two code-0 calls pass the listener and the executor in opposite positions.
        // Afterwards the registry holds l exactly once, mapped to other from the later call.
        new TaskRunnable(owner, l, direct, 0).run();
        run(owner, other, l, 0);
        assertEquals(Collections.singleton(l), owner.registry.listeners);
        assertSame(other, owner.registry.executors.get(l));
        AudioStream as = new AudioStream();
        ComponentHolder h = new ComponentHolder();
        // Code 10 adds h to the stream's listener set, with direct recorded as its executor.
        run(as, direct, h, 10);
        assertTrue(as.listeners.listeners.contains(h) && as.listeners.executors.get(h) == direct);
    }

    @Test
    public void zoomAction() throws Exception {
        CameraSession s = new CameraSession();
        // The control is set to ratio 3, yet after the failed code-1 run below, the session's
        // current zoom ratio reads 1.
        s.zoomControl.setZoomRatio(3F);
        Completer c = new Completer();
        // On an inactive session, code 1 does not throw from run. It fails the completer instead,
        // with a CameraException that says the camera is not active.
        run(s, c, null, 1);
        assertEquals(1F, s.current.zoomRatio, 0F);
        Throwable e = assertThrows(ExecutionException.class, c::get).getCause();
        assertTrue(e instanceof CameraException && e.getMessage().equals("Camera is not active."));
        s.active = true;
        s.owner.registry.register((SurfaceUpdateListener) () -> log.add("update"), direct);
        // Once the session is active, code 1 dispatches the action's request, completes the
        // completer with it, and notifies the registered surface listener through its executor,
        // which logs exec and then update.
        run(s, c = new Completer(), (CameraAction) () -> "req", 1);
        assertEquals("req", c.get());
        assertEquals(Arrays.asList("req"), s.dispatcher.dispatched);
        logged("exec", "update");
    }

    @Test
    public void forwardsSurfacePrepared() {
        Surface sf = new Surface(new SurfaceTexture(0));
        // Code 2 forwards the surface to the callback's onSurfacePrepared, and a null second
        // operand is accepted.
        run(new SessionHolder(new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession s) {
            }

            public void onConfigureFailed(CameraCaptureSession s) {
            }

            public void onSurfacePrepared(CameraCaptureSession s, Surface f) {
                log.add(f);
            }
        }), null, sf, 2);
        logged(sf);
    }

    @Test
    public void swapsObserver() {
        d0_2 value = new d0_2();
        StateObserver prev = new StateObserver() { };
        StateObserver obs = new StateObserver() { };
        value.i(prev);
        // Code 4 on an n5_2 built from value leaves the second operand as the only observer, in
        // place of the third. Passing null as the second operand leaves no observer at all.
        run(new n5_2(value, null), obs, prev, 4);
        assertEquals(Collections.singleton(obs), value.observers);
        run(new n5_2(value, null), null, obs, 4);
        assertTrue(value.observers.isEmpty());
    }

    @Test
    public void runsOneOfTwo() {
        for (boolean b : new boolean[] {true, false}) {
            // Code 5 runs the second runnable when the config flag is true and the third when it
            // is false, so the loop logs a and then b.
            run(new DelayedRunner(new CameraConfig(b)), (Runnable) () -> log.add("a"), (Runnable) () -> log.add("b"), 5);
        }
        logged("a", "b");
    }

    @Test
    public void rethrowsHeldErrorAndDispatchesMessage() {
        IOException e = new IOException();
        // Code 6 rethrows, unwrapped and out of run, the exact exception held by the ErrorHolder,
        // here a checked IOException.
        assertSame(e, assertThrows(IOException.class, () -> run(new ErrorHolder(e), null, null, 6)));
        MessageDispatcher d = new MessageDispatcher(new MessengerHandle(), "ch", new PigeonCodec(), null);
        Message m = new Message("ch", 1);
        Consumer<Message> k = log::add;
        // Code 7 hands m to the consumer in the entry. The log holds only m, with no exec, so
        // direct is never called on this path.
        run(d, m, new SimpleEntry<>(k, direct), 7);
        logged(m);
    }

    @Test
    public void cancelsSurfaceUpdateOnMainThreadOnly() throws Exception {
        SurfaceStateImpl st = new SurfaceStateImpl(new RegistryOwner());
        SurfaceUpdateListener r = () -> { };
        st.owner.pending.add(r);
        st.surfaces.put(r, null);
        AtomicBoolean f = new AtomicBoolean();
        // Run on a worker thread, code 8 throws IllegalStateException before touching the flag.
        // The message is added to the log on the worker and compared only after join.
        Thread t = new Thread(() -> log.add(assertThrows(IllegalStateException.class, () -> run(f, st, r, 8)).getMessage()));
        t.start();
        t.join();
        logged("Surface update cancellation should only occur on main thread.");
        assertFalse(f.get());
        // On the test's main thread the same call sets the flag and removes r from both the
        // pending list and the surfaces map.
        run(f, st, r, 8);
        assertTrue(f.get() && st.owner.pending.isEmpty() && st.surfaces.isEmpty());
    }

    @Test
    public void audioCallbackOnlyBeforeStart() {
        AudioSource src = new AudioSource(new AudioStream(), new AudioStream());
        n5_2 cb = new n5_2();
        // Code 9 with non-null operands stores the executor and the callback on the source.
        run(src, direct, cb, 9);
        assertTrue(src.executor == direct && src.callback == cb);
        // In source states 2 and 3, code 9 fails with AssertionError. In state 4 it passes, and
        // its null operands leave the stored callback unchanged.
        for (int code : new int[] {2, 3}) {
            src.sourceState = code;
            assertThrows(AssertionError.class, () -> run(src, null, null, 9));
        }
        src.sourceState = 4;
        run(src, null, null, 9);
        assertSame(cb, src.callback);
    }

    /**
     * Builds an EncoderListener whose teardown hooks only log, so stopsEncoder can read the exact
     * order of teardown steps. setState still calls through, so state changes take effect.
     */
    private EncoderListener listener(int state, MediaCodec codec, Object session) {
        EncoderListener l = new EncoderListener("enc", codec, null, null) {
            public void close() {
                log.add("close");
            }

            public void releaseCodec() {
                log.add("releaseCodec");
            }

            public void setState(int s) {
                log.add("state" + s);
                super.setState(s);
            }

            public void releaseBuffers() {
                log.add("releaseBuffers");
            }

            public void releaseEncoder() {
                log.add("releaseEncoder");
            }
        };
        // State and session are set directly, so each case starts in the wanted state without
        // running any transitions.
        l.state = state;
        l.session = session;
        return l;
    }

    @Test
    public void stopsEncoder() throws Exception {
        MediaCodec codec = MediaCodec.createEncoderByType("audio/mp4a-latm");
        Runnable done = () -> log.add("done");
        EncoderListener l = listener(5, codec, new ManagedSession());
        // In state 5 with a non-empty list, done runs first, the listener is flushed, the state
        // moves to 1, and the buffers are released.
        run(l, Arrays.asList(1), done, 11);
        assertTrue(l.flushed);
        logged("done", "state1", "releaseBuffers");
        // In state 6 with a pending stop and an empty list, there is no flush. The codec is
        // released before the state change, and the encoder after the buffers.
        l = listener(6, codec, new ManagedSession());
        l.pendingStop = true;
        run(l, new ArrayList<>(), null, 11);
        assertFalse(l.flushed);
        logged("releaseCodec", "state1", "releaseBuffers", "releaseEncoder");
        // In state 7 with no session, only done runs, followed by close.
        run(listener(7, codec, null), new ArrayList<>(), done, 11);
        logged("done", "close");
        // In state 8 with no codec and no callback, releaseCodec and the move to state 1 happen,
        // but no buffers are released.
        run(listener(8, null, null), new ArrayList<>(), null, 11);
        logged("releaseCodec", "state1");
    }

    @Test
    public void registersStateListener() {
        SessionMap m = new SessionMap();
        m.provider = new StateProvider("v");
        Listener l = log::add;
        // Code 12 maps l to direct and then delivers the provider's current value through that
        // executor, which logs exec and then the provider.
        run(m, direct, l, 12);
        assertSame(direct, m.callbacks.get(l));
        logged("exec", m.provider);
        // A null listener or a null executor throws NullPointerException without adding anything,
        // so the map keeps its one entry.
        assertThrows(NullPointerException.class, () -> run(m, direct, null, 12));
        assertThrows(NullPointerException.class, () -> run(m, null, l, 12));
        assertEquals(1, m.callbacks.size());
    }

    @Test
    public void postsEncodeStart() {
        EncoderSession s = new EncoderSession(new EncoderListener("enc", null, null, null));
        EncoderCallback cb = new EncoderCallback() {
            public void onEncodeStart() {
                log.add("start");
            }

            public void onMessage(messages.Message message) {
            }
        };
        // Code 13 posts onEncodeStart through the given executor.
        run(s, direct, cb, 13);
        // The RejectedExecutionException from this executor does not escape run, and no start is
        // logged.
        run(s, (Executor) r -> {
            throw new RejectedExecutionException();
        }, cb, 13);
        assertThrows(NullPointerException.class, () -> run(s, direct, null, 13));
        // With the listener in state 8, nothing is posted, so across all four calls the log holds
        // a single exec and start pair.
        s.listener.state = 8;
        run(s, direct, cb, 13);
        logged("exec", "start");
    }

    @Test
    public void initsEmojiCompat() throws Exception {
        Logger cb = new Logger();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // Code 14 with no font provider installed reports the quoted failure to cb and shuts the
        // pool down.
        run(new ek(ctx), cb, pool, 14);
        assertEquals("EmojiCompat font provider not available on this device.", cb.failure.getMessage());
        assertTrue(pool.isShutdown());
        // A system app's provider serves the font; it loads on the pool.
        ResolveInfo ri = new ResolveInfo();
        // The resolve info points at a provider whose authority and package are both fonts.pkg,
        // inside an application flagged as a system app.
        ri.providerInfo = new ProviderInfo();
        ri.providerInfo.authority = ri.providerInfo.packageName = "fonts.pkg";
        ri.providerInfo.applicationInfo = new ApplicationInfo();
        ri.providerInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        // Makes a query for the LOAD_EMOJI_FONT action resolve to the provider above.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), ri);
        PackageInfo pi = new PackageInfo();
        pi.packageName = "fonts.pkg";
        // Installs fonts.pkg with one signature and the provider listed, so package lookups for it
        // succeed.
        pi.signatures = new Signature[] {new Signature(new byte[] {1})};
        pi.applicationInfo = ri.providerInfo.applicationInfo;
        pi.providers = new ProviderInfo[] {ri.providerInfo};
        shadowOf(ctx.getPackageManager()).installPackage(pi);
        // Attaches FontsProvider at authority fonts.pkg, so content queries and file opens for
        // that authority reach it.
        Robolectric.setupContentProvider(FontsProvider.class, "fonts.pkg");
        pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        run(new ek(ctx), cb = new Logger(), pool, 14);
        // This time exactly one task completes on the pool before it terminates, and cb gets no
        // failure.
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS) && pool.getCompletedTaskCount() == 1);
        assertNull(cb.failure);
    }

    /** A font provider app: one font row, its file served from the test class path. */
    public static class FontsProvider extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * Returns a single row with only _id 1, whatever the uri, columns or selection.
         */
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[] {"_id"});
            c.addRow(new Object[] {1});
            return c;
        }

        /**
         * Copies the font resource from the test class path into the cache directory on every open
         * and returns it read-only. An IOException during the copy is rethrown as
         * FileNotFoundException, the only checked type openFile declares.
         */
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File f = new File(getContext().getCacheDir(), "font.ttf");
            try (InputStream in = getClass().getResourceAsStream("/fonts/AndroidClock.ttf")) {
                Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new FileNotFoundException(e.toString());
            }
            return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void fragmentTransitionsThrowByDesign() {
        FrameLayout g = new FrameLayout(ctx);
        // Codes 15 and 16 throw NullPointerException with these operands. For code 16, the message
        // names inFragment.
        assertThrows(NullPointerException.class, () -> run(g, new View(ctx), new FragmentTransition(), 15));
        assertTrue(assertThrows(NullPointerException.class, () -> run(new FragmentRecord(), new FragmentRecord(), new FragmentTransition(), 16)).getMessage().contains("inFragment"));
    }

    @Test
    public void setsEpicenter() {
        Activity a = Robolectric.setupActivity(Activity.class);
        FrameLayout g = new FrameLayout(a);
        // With padding (10, 20) and a 30x40 view, the view's screen bounds are the group's origin
        // plus (10, 20) to (10+30, 20+40), which is (40, 60).
        g.setPadding(10, 20, 0, 0);
        View v = new View(a);
        g.addView(v, 30, 40);
        a.setContentView(g);
        // Running the main looper's pending work lets layout happen, so the screen positions read
        // below are final.
        shadowOf(Looper.getMainLooper()).idle();
        int[] o = new int[2];
        g.getLocationOnScreen(o);
        Rect r = new Rect();
        // Code 17 writes the view's on-screen bounds into r.
        run(new TransitionImpl(), v, r, 17);
        assertEquals(new Rect(o[0] + 10, o[1] + 20, o[0] + 40, o[1] + 60), r);
    }

    @Test
    public void persistsNonFatal() {
        Controller c = new Controller(new ReportManager());
        Throwable e = new RuntimeException();
        Map<String, String> keys = Collections.singletonMap("k", "v");
        // While the controller has no open session id, code 18 persists nothing.
        run(new CrashlyticsCore(c), e, keys, 18);
        assertTrue(c.reports.persisted.isEmpty());
        c.openSessionId = "sid";
        c.session = new Session();
        // The time is taken just before the persist, so the report's timestamp can be checked to
        // be less than two seconds later.
        long now = System.currentTimeMillis() / 1000;
        run(new CrashlyticsCore(c), e, keys, 18);
        PersistedReport p = c.reports.persisted.get(0);
        // The report holds the same error and the caller's thread name, with type error and not
        // fatal. Its event carries the session id, the timestamp and the custom keys.
        assertTrue(p.error == e && p.threadName.equals(Thread.currentThread().getName()) && p.type.equals("error") && !p.fatal
                && p.event.sessionId.equals("sid") && p.event.timestampSeconds - now < 2 && p.event.customKeys.equals(keys));
        // Once the session is marked active, a further code-18 run adds no second report.
        c.session.active.set(true);
        run(new CrashlyticsCore(c), e, keys, 18);
        assertEquals(1, c.reports.persisted.size());
    }

    @Test
    public void startsPerfSessionAndPublishes() {
        SessionManager m = new SessionManager();
        SessionConfig sc = new SessionConfig("s");
        // Code 19 stores the application context, not the context passed in, along with the
        // session config.
        run(m, ctx, sc, 19);
        assertTrue(m.appContext == ctx.getApplicationContext() && m.session == sc);
        Publisher p = new Publisher();
        MessageCallback cb = log::add;
        SessionInfo si = new SessionInfo();
        TraceInfo ti = new TraceInfo();
        NetworkInfo ni = new NetworkInfo();
        // Codes 20, 21 and 22 each publish one event carrying only the matching info. The callback
        // receives the same events in the same order as the publisher's list.
        run(p, si, cb, 20);
        run(p, ti, cb, 21);
        run(p, ni, cb, 22);
        assertEquals(p.events, log);
        PerfEvent a = p.events.get(0), b = p.events.get(1), n = p.events.get(2);
        assertTrue(a.sessionInfo == si && b.traceInfo == ti && n.networkInfo == ni && a.traceInfo == null && n.sessionInfo == null);
    }

    @Test
    public void recordsPersonalizationAssignment() throws Exception {
        AnalyticsLoggerImpl impl = new AnalyticsLoggerImpl();
        // The provider starts with no analytics logger, so the first code-23 run has nowhere to
        // record.
        Provider pv = new Provider(null);
        ComponentHolderPersonalization h = new ComponentHolderPersonalization(new PersonalizationCache(pv));
        // Choice k has all the assignment fields, while choice e has an empty choiceId.
        JSONObject choices = new JSONObject("{k:{choiceId:c1,personalizationId:p,armIndex:2,group:g},e:{choiceId:''}}");
        JSONObject arms = new JSONObject("{k:v}"), none = new JSONObject();
        PersonalizationConfig cfg = new PersonalizationConfig(choices, arms);
        run(h, "k", cfg, 23);
        pv.set(impl);
        // Each of these four runs records nothing: no choice for k, no arm value for k, the
        // unknown key x, and the empty choiceId of e.
        run(h, "k", new PersonalizationConfig(none, arms), 23);
        run(h, "k", new PersonalizationConfig(choices, none), 23);
        run(h, "x", cfg, 23);
        run(h, "e", cfg, 23);
        assertTrue(impl.events.isEmpty());
        // Together, these two identical runs record exactly two events: an assignment event
        // carrying the arm and the choice fields, and an _fpc event carrying the choice id.
        run(h, "k", cfg, 23);
        run(h, "k", cfg, 23);
        assertEquals(2, impl.events.size());
        Object[] first = impl.events.get(0), second = impl.events.get(1);
        Bundle b = (Bundle) first[2];
        assertEquals("fp personalization_assignment k v p 2 g", first[0] + " " + first[1] + " " + b.getString("arm_key") + " " + b.getString("arm_value") + " " + b.getString("personalization_id") + " " + b.getInt("arm_index") + " " + b.getString("group"));
        assertEquals("fp _fpc c1", second[0] + " " + second[1] + " " + ((Bundle) second[2]).getString("_fpid"));
    }

    @Test
    public void synthesizesKeyUp() {
        KeyboardStateEntry e = new KeyboardStateEntry();
        // Code 24 synthesizes an ACTION_UP with key code 29 and scan code 30 from the pending key,
        // timed at the down event's time of 1234.
        run(e, new PendingKey(29, 30), new KeyEvent(5, 1234, KeyEvent.ACTION_DOWN, 1, 0), 24);
        KeyEvent up = e.synthesized.get(0);
        assertEquals(Arrays.asList(KeyEvent.ACTION_UP, 29, 30, 1234L), Arrays.asList(up.getAction(), up.getKeyCode(), up.getScanCode(), up.getEventTime()));
    }

    @Test
    public void announcesCameraProvider() {
        MessengerHandle mh = new MessengerHandle();
        ProviderRequest req = new ProviderRequest(mh, new InstanceManager());
        CameraProviderFuture f = new CameraProviderFuture();
        f.complete(new CameraProvider());
        PendingResult pr = new PendingResult();
        // For a completed future, code 25 sends one create message whose only argument is instance
        // id 0, and answers 0.
        run(req, f, pr, 25);
        assertEquals("dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", mh.sent.get(0).getKey());
        assertEquals(Arrays.asList(0L), new PigeonCodec().decodeMessage(mh.sent.get(0).getValue()));
        assertEquals(0L, pr.result);
        // A second run for the same provider sends nothing new and answers the same id 0.
        run(req, f, pr = new PendingResult(), 25);
        assertEquals(1, mh.sent.size());
        assertEquals(0L, pr.result);
        f = new CameraProviderFuture();
        f.completeExceptionally(new IOException());
        run(req, f, pr = new PendingResult(), 25);
        // For a failed future, the pending result fails with ExecutionException.
        assertTrue(pr.failure instanceof ExecutionException);
    }

    private static FirebaseAppHandle app(String name) {
        return new FirebaseAppHandle(name, new AppOptions("key", "id", "proj"));
    }

    @Test
    public void mapsApp() {
        // Registers a plugin whose constants map the key app to the handle's name. They appear
        // under plug in the AppInfo's plugin constants.
        FlutterFirebasePluginRegistry.registerPlugin("plug", a -> Collections.singletonMap("app", ((FirebaseAppHandle) a).name));
        PendingResult pr = new PendingResult();
        // Code 26 answers with an AppInfo built from the handle's name and options, with auto
        // collection enabled.
        run(new AppMapper(), app("a"), pr, 26);
        AppInfo info = (AppInfo) pr.result;
        assertEquals("a key id proj true", info.name + " " + info.options.apiKey + " " + info.options.appId + " " + info.options.projectId + " " + info.autoCollectionEnabled);
        assertEquals(Collections.singletonMap("plug", Collections.singletonMap("app", "a")), info.pluginConstants);
        FirebaseAppHandle dead = app("a");
        dead.deleted.set(true);
        // A deleted handle and a handle with a null name both fail the pending result with
        // IllegalStateException.
        for (FirebaseAppHandle h : new FirebaseAppHandle[] {dead, app(null)}) {
            run(new AppMapper(), h, pr = new PendingResult(), 26);
            assertTrue(pr.failure instanceof IllegalStateException);
        }
    }

    @Test
    public void makesResultTask() {
        AppProvider pv = new AppProvider();
        FirebaseAppHandle h = app("a");
        PendingResult pr = new PendingResult();
        // Code 27 answers with a ResultTask that keeps both the provider and the handle. A deleted
        // handle fails with IllegalStateException instead.
        run(pv, pr, h, 27);
        assertTrue(((ResultTask) pr.result).provider == pv && ((ResultTask) pr.result).app == h);
        h.deleted.set(true);
        run(pv, pr = new PendingResult(), h, 27);
        assertTrue(pr.failure instanceof IllegalStateException);
    }

    @Test
    public void reportsConfigOnDefaultBranch() {
        FirebaseAppHandle h = app("a");
        ComponentProvider cp = new ComponentProvider();
        ConfigInstance ci = cp.get("firebase");
        ci.settings.put("s", 1);
        ci.parameters.put("p", "v");
        h.components.put(ComponentProvider.class, cp);
        PendingResult pr = new PendingResult();
        // With code 3, the Reporter answers the firebase config's settings, with its parameters
        // added under the parameters key.
        run(new Reporter(), h, pr, 3);
        Map<String, Object> want = new HashMap<>(ci.settings);
        want.put("parameters", ci.parameters);
        assertEquals(want, pr.result);
        // With code 99 and an app that has no component provider registered, the pending result
        // fails with NullPointerException.
        run(new Reporter(), app("b"), pr = new PendingResult(), 99);
        assertTrue(pr.failure instanceof NullPointerException);
    }
}
