/*
 * Robolectric tests that run DispatchRunnable through its numbered cases against a MeasurementApp,
 * a ServiceCore, a ConnectionClient and a JobService. They check the results in the
 * "app_measurement_prefs" file, "FA" log lines, a SQLite store and bound service connections. on
 * posts a runnable to a host's scheduler and blocks until it has run, so assertions made after it
 * see the worker's effects. fails turns a failure into its cause. start builds a fresh
 * MeasurementApp and runs case 2 on it, so most tests begin from an initialized app.
 */
package app.task.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.b1;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import interceptors.EventInterceptor;
import jobs.JobServiceHost;
import measurement.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableMeasurementTest {
    final Application ctx = RuntimeEnvironment.getApplication();
    final String pkg = ctx.getPackageName();
    /**
     * The preferences file the tests read back to confirm what the app persisted.
     */
    final SharedPreferences p = ctx.getSharedPreferences("app_measurement_prefs", 0);
    /**
     * Collects what rec receives: codes from send and concatenated strings from setCurrentScreen.
     * One list therefore shows both the order and the content of calls to the service, and JUnit's
     * new instance per test starts it empty.
     */
    final List<Object> calls = new ArrayList<>();
    /**
     * Stands in for the bound service; a test assigns it to connectionClient.service to make the
     * connection look present.
     */
    final ServiceBinder rec = new ServiceBinder() {
        public void setCurrentScreen(long id, String name, String cls, String p) {
            calls.add(id + name + cls + p);
        }

        public void send(int code, AppMetadata md, Bundle params) {
            calls.add(code);
        }
    };

    /**
     * Wrapping in a FutureTask lets f.get() block until the scheduler has run r. An exception from
     * r comes back as an ExecutionException. Tests also pass an empty lambda here to wait until
     * work queued earlier on the same scheduler has run.
     */
    static void on(WorkerHost host, Runnable r) throws Exception {
        FutureTask<Void> f = new FutureTask<>(r, null);
        host.getScheduler().post(f);
        f.get();
    }

    /**
     * Returns null when r completes, otherwise the cause of the failure, which is r's own
     * exception when it surfaces through f.get().
     */
    static Throwable fails(WorkerHost host, Runnable r) {
        try {
            on(host, r);
            return null;
        } catch (Exception e) {
            return e.getCause();
        }
    }

    /**
     * Case 2 is given an InitRequest carrying h1_2("app", extras); extras may be null when a test
     * needs no consent values.
     */
    MeasurementApp start(Bundle extras) throws Exception {
        MeasurementApp app = new MeasurementApp(ctx, null);
        on(app, new DispatchRunnable(app, new InitRequest(1, new h1_2("app", extras)), 2));
        return app;
    }

    /**
     * Matches by prefix, because the logged messages carry more text after the part the tests
     * check.
     */
    static boolean logged(String s) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(i -> i.msg.startsWith(s));
    }

    @Test
    public void case2StartsTheApp() throws Exception {
        SharedPreferences tcf = ctx.getSharedPreferences(pkg + "_preferences", 0);
        tcf.edit().putString("IABTCF_TCString", "a").commit();
        Bundle extras = new Bundle();
        extras.putString("ad_user_data", "granted");
        extras.putString("ad_personalization", "denied");
        MeasurementApp app = start(extras);
        assertTrue(app.initialized);
        assertEquals(9, app.expectedComponents);
        assertEquals(9, app.initializedComponents.get());
        assertFalse(logged("Not all components"));
        // Without INTERNET permission or a registered receiver and service, the app logs that
        // uploading is not possible; the next test grants both and expects the opposite.
        assertTrue(logged("Uploading is not possible"));
        assertTrue(p.getBoolean("init_complete", false));
        assertEquals(app.firstOpenTime, p.getLong("first_open_time", 0));
        // The stored DMA setting is the source number followed by each extra in upper case, so
        // "granted" and "denied" become "30;ad_user_data=GRANTED;ad_personalization=DENIED".
        assertEquals("30;ad_user_data=GRANTED;ad_personalization=DENIED", p.getString("dma_consent_settings", null));
        // ad_personalization "denied" shows up as the user property value "false".
        assertEquals("false", app.appController.userProperties.get("allow_personalized_ads"));
        assertEquals(5000L, app.eventProcessor.batchFetchDelay);
        // Only keys that start with IABTCF_ are copied, each written as key=value followed by a
        // semicolon.
        assertEquals("IABTCF_TCString=a;", p.getString("tcf_data", null));
        assertTrue(app.appController.triggerFetchTask.scheduledAt > 0);
        // A TCF change schedules the refresh, which comes back as type 1; the receiver takes batches.
        tcf.edit().putString("IABTCF_gdprApplies", "1").commit();
        ctx.sendBroadcast(new Intent("com.google.android.gms.measurement.BATCHES_AVAILABLE"));
        // Idling the main looper delivers the broadcast and the preference-change callback, and
        // the empty task posted next waits for the worker work they queued.
        shadowOf(Looper.getMainLooper()).idle();
        on(app, () -> { });
        assertEquals("IABTCF_TCString=a;IABTCF_gdprApplies=1;", p.getString("tcf_data", null));
        // The broadcast drops the batch fetch delay from 5000 to 0.
        assertEquals(0, app.eventProcessor.batchFetchDelay);
        // A second case 2 on an app that has already started is rejected, even with a null
        // payload.
        assertEquals("Can't initialize twice", fails(app, new DispatchRunnable(app, new InitRequest(1, null), 2)).getMessage());
    }

    @Test
    public void case2WithNewAppIdResetsAndStartsCollection() throws Exception {
        Bundle meta = new Bundle();
        meta.putString("gmp_app_id", "1:new");
        meta.putBoolean("google_analytics_default_allow_analytics_storage", false);
        // The manifest app id "1:new" differs from the stored "1:old", and that difference is what
        // leads to the "Rechecking" log and the reset.
        ctx.getApplicationInfo().metaData = meta;
        shadowOf(ctx).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        ActivityInfo receiver = new ActivityInfo();
        ServiceInfo service = new ServiceInfo();
        receiver.packageName = service.packageName = pkg;
        receiver.name = "com.google.android.gms.measurement.AppMeasurementReceiver";
        service.name = "com.google.android.gms.measurement.AppMeasurementService";
        shadowOf(ctx.getPackageManager()).addOrUpdateReceiver(receiver);
        shadowOf(ctx.getPackageManager()).addOrUpdateService(service);
        // measurement_enabled is stored as true before the start and must still be true after the
        // reset.
        p.edit().putString("gmp_app_id", "1:old").putBoolean("measurement_enabled", true).commit();
        MeasurementApp app = start(null);
        assertTrue(logged("Rechecking"));
        assertFalse(logged("Uploading is not possible"));
        assertEquals("1:new", p.getString("gmp_app_id", null));
        assertTrue(p.getBoolean("measurement_enabled", false));
        assertFalse(p.getBoolean("deferred_analytics_collection", true));
        // The manifest default google_analytics_default_allow_analytics_storage=false leaves
        // analytics storage consent not granted, yet collection still starts.
        assertFalse(app.appController.currentConsent.isAnalyticsStorageGranted());
        assertTrue(app.appController.collectionStarted);
        // Starting collection binds exactly one service connection, to the service registered
        // above.
        assertEquals(1, shadowOf(ctx).getBoundServiceConnections().size());
    }

    @Test
    public void case1RunsScheduledWorkOnceOnTheWorker() throws Exception {
        MeasurementApp app = start(null);
        int[] runs = {0};
        PendingWork work = new PendingWork(app) {
            public void runTask() {
                app.lifecycle.checkOnWorkerThread();
                runs[0]++;
            }
        };
        // A nonzero scheduledAt marks the work as pending. The test expects 0 after the work has
        // run.
        work.scheduledAt = 1;
        DispatchRunnable r = new DispatchRunnable(app, 1, work);
        // One direct run and one run on the worker together call runTask only once. Because
        // runTask checks the worker thread, the single call must have happened there.
        r.run();
        on(app, r);
        assertEquals(1, runs[0]);
        assertEquals(0, work.scheduledAt);
        // The same work dispatched through a new, never-started MeasurementApp throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(new MeasurementApp(ctx, null), 1, work).run());
    }

    @Test
    public void case15StartsTheCoreWhere14And3Run() throws Exception {
        long now = System.currentTimeMillis();
        SQLiteDatabase db = ctx.openOrCreateDatabase("measurement_service.db", 0, null);
        db.execSQL("CREATE TABLE trigger_uris (app_id, trigger_uri, timestamp_millis, source)");
        db.execSQL("CREATE TABLE conditional_properties (app_id, name, value, expires_at)");
        db.execSQL("INSERT INTO conditional_properties VALUES ('a', 'old', 'v', 1)");
        // Three trigger URI rows are spread around the current time, and the start keeps only one
        // of them.
        for (long t : new long[]{now - 172800000L, now, now + 172800000L}) {
            db.execSQL("INSERT INTO trigger_uris VALUES ('a', 'u', ?, 0)", new Object[]{t});
        }
        db.close();
        ServiceCore core = new ServiceCore(ctx);
        // A DispatchRunnable built from the core and a Runnable throws IllegalStateException when
        // it is run directly on the test thread.
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(core, () -> { }).run());
        // Case 15 starts the core. It deletes the conditional property whose expires_at is 1,
        // prunes trigger_uris and brings up all five components.
        on(core, new DispatchRunnable(core, null, 15));
        // The core reopens the file itself, so later queries go through its own database handle.
        db = core.store.database;
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "trigger_uris"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "conditional_properties"));
        assertEquals(5, core.expectedComponents);
        assertEquals(5, core.initializedComponents);
        assertTrue(core.eventRouter.firstRunStore.get() > 0);
        assertTrue(core.uploadScheduler.nextUploadAt > 0);
        // The delegate's call arrives as type 14; properties need the metadata it brings.
        core.delegate.send(4, new AppMetadata(pkg, null, null, 1), null);
        ServiceRef ref = new ServiceRef(core);
        // Case 3 stores a property only for the package whose metadata the delegate sent. The
        // "other" record is dropped, which leaves just "p=v".
        on(core, new DispatchRunnable(new EventRecord(pkg, new PropertyValue("p", "v")), 3, ref));
        on(core, new DispatchRunnable(new EventRecord("other", new PropertyValue("q", "v")), 3, ref));
        assertEquals("p=v", DatabaseUtils.stringForQuery(db, "SELECT group_concat(name || '=' || value) FROM conditional_properties", null));
        // A null value removes the stored property instead of writing a null.
        on(core, new DispatchRunnable(new EventRecord(pkg, new PropertyValue("p", null)), 3, ref));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "conditional_properties"));
        // A record with a null app id fails with NullPointerException as the cause.
        assertTrue(fails(core, new DispatchRunnable(new EventRecord(null, new PropertyValue("p", "v")), 3, ref)) instanceof NullPointerException);
        db.close();
    }

    @Test
    public void cases4To6And9And11ReadAndSetAppValues() throws Exception {
        MeasurementApp app = start(null);
        AppController c = app.appController;
        SettingCache id = app.settings.appInstanceIdPref;
        id.set("x");
        AppMeasurementDynamiteService svc = new AppMeasurementDynamiteService(app);
        Bundle[] got = new Bundle[1];
        // Case 4 passes the stored app instance id back to the callback as the "result" string of
        // a Bundle.
        new DispatchRunnable(svc, 4, (b1) b -> got[0] = b).run();
        assertEquals("x", got[0].getString("result"));
        new DispatchRunnable(c, 5, "a").run();
        // Passing "a" twice leaves the stored id "x" in place.
        new DispatchRunnable(c, 5, "a").run();
        assertEquals("x", id.get());
        // A different id, "b", is cached in appInfo and clears the stored instance id.
        new DispatchRunnable(c, 5, "b").run();
        assertEquals("b", app.appInfo.cachedId);
        assertNull(id.get());
        SparseArray<Long> stamps = app.settings.getTriggerTimestamps();
        stamps.put(1, 100L);
        // Case 6 merges the pending triggers into the timestamps. Key 1 keeps 100 over the
        // incoming 50, key 2 is added with 70, and the pending list is emptied.
        on(app, new DispatchRunnable(c, 6, Arrays.asList(new PendingEvent(1, 50), new PendingEvent(2, 70))));
        assertEquals("{1=100, 2=70}", stamps.toString());
        assertTrue(c.getPendingTriggers().isEmpty());
        // Case 9 with false writes measurement_enabled=false.
        on(app, new DispatchRunnable(false, 9, c));
        assertFalse(p.getBoolean("measurement_enabled", true));
        EventInterceptor first = (o, n, b, t) -> { }, second = (o, n, b, t) -> { };
        on(app, new DispatchRunnable(first, 11, svc));
        // Setting the same interceptor again is accepted. A different one fails with
        // "EventInterceptor already set.", and null clears it.
        on(app, new DispatchRunnable(first, 11, svc));
        assertSame(first, c.eventInterceptor);
        assertEquals("EventInterceptor already set.", fails(app, new DispatchRunnable(second, 11, svc)).getMessage());
        on(app, new DispatchRunnable(null, 11, svc));
        assertNull(c.eventInterceptor);
    }

    @Test
    public void cases7And8FollowSessionAndConsent() throws Exception {
        MeasurementApp app = start(null);
        AppController c = app.appController;
        a1_2 cb = b -> calls.add(b == null ? null : b.getLong("result"));
        // With no stored session, case 7 answers with a null Bundle, so cb records null.
        on(app, new DispatchRunnable(cb, 7, c));
        p.edit().putLong("session_id", 7).putLong("last_session_activity", System.currentTimeMillis()).commit();
        // A stored session id with recent activity is reported as 7.
        on(app, new DispatchRunnable(cb, 7, c));
        Bundle denied = new Bundle();
        denied.putString("analytics_storage", "denied");
        on(app, () -> c.updateConsent(ConsentPolicy.fromBundle(0, denied), true));
        // Once analytics storage is denied, the session id is withheld again and a denial message
        // is logged.
        on(app, new DispatchRunnable(cb, 7, c));
        assertEquals(Arrays.asList(null, 7L, null), calls);
        assertTrue(logged("Analytics storage consent denied"));
        calls.clear();
        // The ConsentMap's first argument is the source. Source 40 with true is stored as
        // "40;ad_user_data=GRANTED".
        on(app, new DispatchRunnable(new ConsentMap(40, true, null, null), 8, c));
        assertEquals("40;ad_user_data=GRANTED", p.getString("dma_consent_settings", null));
        app.connectionClient.service = rec;
        on(app, new DispatchRunnable(new ConsentMap(50, false, null, null), 8, c));
        // Source 50 is rejected as lower precedence than 40, while source 20 replaces it. A larger
        // number therefore ranks lower.
        assertTrue(logged("Lower precedence consent source ignored, proposed source: 50"));
        on(app, new DispatchRunnable(new ConsentMap(20, false, null, null), 8, c));
        assertEquals("20;ad_user_data=DENIED", p.getString("dma_consent_settings", null));
        // rec saw exactly one send, with code 0. It came from the accepted source-20 update,
        // because the source-50 update was ignored.
        assertEquals(Arrays.asList(0), calls);
    }

    @Test
    public void cases10And12UseTheConnection() throws Exception {
        MeasurementApp app = start(null);
        ConnectionClient client = app.connectionClient;
        new DispatchRunnable(new ScreenState("n", "c", 5), 10, client).run();
        // With no service attached, case 10 logs a failure and throws nothing.
        assertTrue(logged("Failed to send current screen to service"));
        client.service = rec;
        new DispatchRunnable(new ScreenState("n", "c", 5), 10, client).run();
        new DispatchRunnable(null, 10, client).run();
        // Each screen call reaches setCurrentScreen as id, name, class and package. A null
        // ScreenState is sent as 0, null, null.
        assertEquals(Arrays.asList("5nc" + pkg, "0nullnull" + pkg), calls);
        assertTrue(client.lastUsed > 0);
        ServiceWatcher watcher = new ServiceWatcher(client);
        watcher.onServiceDisconnected(null);
        // Two disconnect callbacks in a row are tolerated. The empty task then waits until the
        // worker has cleared client.service.
        watcher.onServiceDisconnected(null);
        on(app, () -> { });
        assertNull(client.service);
        assertEquals(1, shadowOf(ctx).getBoundServiceConnections().size());
    }

    @Test
    public void case13FinishesTheJob() {
        JobService job = new JobService() {
            public boolean onStartJob(JobParameters params) {
                return false;
            }

            public boolean onStopJob(JobParameters params) {
                return false;
            }
        };
        // Case 13 with a null payload finishes the job and logs that it was processed.
        new DispatchRunnable(new JobServiceHost(new JobBridge(job)), 13, (Object) null).run();
        assertTrue(shadowOf(job).getIsJobFinished());
        assertTrue(logged("AppMeasurementJobService processed"));
    }
}
