/*
 * Tests for the DispatchRunnable cases that complete task sources and futures: case 0 for the app
 * set id, cases 16 and 17 for continuations, 18 to 20 for listeners, 21 for success continuations,
 * 22 for callables, 23 for future callbacks, and 24 for ad events. done and failed build
 * TaskSource objects that are already complete, and error reads back the stored exception.
 * drainQueue drives a LimitedQueue through a dispatcher that only collects the runnables it is
 * handed, so the test controls when each worker batch runs.
 */
package app.task.dispatch;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import ads.AdEventSink;

import appset.AppSetIdInfo;

import channels.MethodChannel;

import dispatchers.LimitedQueue;
import dispatchers.WorkerDispatcher;

import engine.FlutterChannel;

import futures.FutureResult;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.ExecutorsKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tasks.TaskCompleteListener;
import tasks.TaskCompleter;
import tasks.TaskContinuationException;
import tasks.TaskFuture;
import tasks.TaskResult;
import tasks.TaskRunner;
import tasks.TaskSource;
import tasks.TaskSuccessListener;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    static TaskSource done(Object v) {
        TaskSource s = new TaskSource();
        s.setResult(v);
        return s;
    }

    static TaskSource failed(Exception e) {
        TaskSource s = new TaskSource();
        s.setException(e);
        return s;
    }

    static Exception error(TaskSource s) {
        return s.getException();
    }

    @Test
    public void appSetId() {
        Context ctx = RuntimeEnvironment.getApplication();
        TaskSource first = new TaskSource();
        // Case 0 loads or creates the app set id and sets it as the TaskSource's result. A new id
        // also records its creation time.
        new DispatchRunnable(new AppSetIdStore(ctx), 0, first).run();
        AppSetIdInfo info = (AppSetIdInfo) first.getResult();
        assertEquals(1, info.scope);
        SharedPreferences p = AppSetIdStore.getPreferences(ctx);
        assertTrue(p.getLong("app_set_id_creation_time", 0) > 0);
        TaskSource again = new TaskSource();
        new DispatchRunnable(new AppSetIdStore(ctx), 0, again).run();
        // While the id is still in use, a second request returns the same id.
        assertEquals(info.id, ((AppSetIdInfo) again.getResult()).id);
        // last used more than 390 days ago: a new id
        p.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 400L * 86400000).commit();
        TaskSource expired = new TaskSource();
        new DispatchRunnable(new AppSetIdStore(ctx), 0, expired).run();
        assertNotEquals(info.id, ((AppSetIdInfo) expired.getResult()).id);
        // The replacement id is written back to app_set_id.
        assertEquals(((AppSetIdInfo) expired.getResult()).id, p.getString("app_set_id", null));
    }

    @Test
    public void continuationResult() {
        Exception e = new Exception("boom");
        TaskRunner r = new TaskRunner(TaskResult::getResult, new TaskSource());
        // Case 16 passes the source task to the continuation. TaskResult::getResult rethrows the
        // stored failure, so the same exception object ends up on resultTask.
        new DispatchRunnable(failed(e), 16, r).run();
        assertSame(e, error(r.resultTask));
        r = new TaskRunner(t -> t.getResult() + "!", new TaskSource());
        new DispatchRunnable(done("x"), 16, r).run();
        assertEquals("x!", r.resultTask.getResult());
        TaskSource canceled = new TaskSource();
        canceled.cancel();
        r = new TaskRunner(t -> "no", new TaskSource());
        // A canceled source cancels resultTask without calling the continuation.
        new DispatchRunnable(canceled, 16, r).run();
        assertTrue(r.resultTask.canceled);
        RuntimeException re = new IllegalStateException();
        r = new TaskRunner(t -> { throw re; }, new TaskSource());
        new DispatchRunnable(done("x"), 16, r).run();
        // A RuntimeException thrown by the continuation becomes resultTask's exception unchanged.
        assertSame(re, error(r.resultTask));
    }

    @Test
    public void continuationTask() {
        TaskSource next = new TaskSource();
        TaskRunner r = new TaskRunner(t -> next, new TaskSource());
        // In case 17 the continuation returns a task, and resultTask follows it. An exception set
        // on next after run has returned still reaches resultTask.
        new DispatchRunnable(done("x"), 17, r).run();
        Exception e = new Exception();
        next.setException(e);
        assertSame(e, error(r.resultTask));
        r = new TaskRunner(t -> done(t.getResult() + "!"), new TaskSource());
        new DispatchRunnable(done("x"), 17, r).run();
        assertEquals("x!", r.resultTask.getResult());
        TaskSource canceled = new TaskSource();
        r = new TaskRunner(t -> canceled, new TaskSource());
        new DispatchRunnable(done("x"), 17, r).run();
        canceled.cancel();
        // Canceling the returned task later also cancels resultTask.
        assertTrue(r.resultTask.canceled);
        r = new TaskRunner(t -> null, new TaskSource());
        new DispatchRunnable(done("x"), 17, r).run();
        // A null returned task is turned into an exception with this message.
        assertEquals("Continuation returned null", error(r.resultTask).getMessage());
    }

    @Test
    public void listeners() {
        Object[] got = new Object[3];
        TaskSource t = done("v");
        // Case 18 hands the listener the task itself, case 20 hands it the value, and case 19
        // hands it the exception.
        new DispatchRunnable(t, 18, new TaskFuture((TaskCompleteListener) x -> got[0] = x)).run();
        new DispatchRunnable(t, 20, new TaskFuture((TaskSuccessListener) x -> got[1] = x)).run();
        Exception e = new Exception();
        new DispatchRunnable(failed(e), 19, new TaskFuture((TaskCompleter) x -> got[2] = x)).run();
        assertArrayEquals(new Object[] {t, "v", e}, got);
        // Case 20 with a null listener does nothing.
        new DispatchRunnable(t, 20, new TaskFuture(null)).run();
        try {
            // Case 19 on a task that succeeded throws NullPointerException out of run.
            new DispatchRunnable(t, 19, new TaskFuture((TaskCompleter) x -> got[2] = x)).run();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void successContinuation() {
        TaskSource result = new TaskSource();
        // Case 21 maps the value "x" through the success continuation and copies the returned
        // task's result, "x!", into result.
        new DispatchRunnable(done("x"), 21, new TaskFuture(v -> done(v + "!"), result)).run();
        assertEquals("x!", result.getResult());
        Exception e = new Exception();
        result = new TaskSource();
        // A TaskContinuationException is unwrapped, so only its cause e is stored.
        new DispatchRunnable(done("x"), 21, new TaskFuture(v -> { throw new TaskContinuationException(e); }, result)).run();
        assertSame(e, error(result));
        result = new TaskSource();
        // A CancellationException cancels result instead of failing it.
        new DispatchRunnable(done("x"), 21, new TaskFuture(v -> { throw new CancellationException(); }, result)).run();
        assertTrue(result.canceled);
        result = new TaskSource();
        new DispatchRunnable(done("x"), 21, new TaskFuture(v -> null, result)).run();
        // A null returned task fails result with NullPointerException.
        assertTrue(error(result) instanceof NullPointerException);
        result = new TaskSource();
        new DispatchRunnable(done("x"), 21, new TaskFuture(v -> failed(e), result)).run();
        assertSame(e, error(result));
    }

    @Test
    public void callable() {
        TaskSource s = new TaskSource();
        // Case 22 calls the Callable and stores its return value.
        new DispatchRunnable(s, 22, (Callable<Object>) () -> "v").run();
        assertEquals("v", s.getResult());
        Exception e = new Exception();
        s = new TaskSource();
        new DispatchRunnable(s, 22, (Callable<Object>) () -> { throw e; }).run();
        // A checked exception is stored as it is.
        assertSame(e, error(s));
        Error err = new AssertionError();
        s = new TaskSource();
        new DispatchRunnable(s, 22, (Callable<Object>) () -> { throw err; }).run();
        // An Error is not stored directly: the stored exception wraps it, and the Error is its
        // cause.
        assertSame(err, error(s).getCause());
    }

    @Test
    public void futureResult() {
        List<Object> log = new ArrayList<>();
        FutureResult cb = new FutureResult() {
            public void onSuccess(Object r) {
                log.add(r);
            }

            public void onFailure(Throwable th) {
                log.add(th);
            }

            public String toString() {
                return "cb";
            }
        };
        Exception e = new Exception();
        new DispatchRunnable(CompletableFuture.completedFuture("a"), 23, cb).run();
        new DispatchRunnable(CompletableFuture.failedFuture(e), 23, cb).run();
        // An unfinished future is not waited on. onFailure receives an IllegalStateException.
        new DispatchRunnable(new CompletableFuture<>(), 23, cb).run();
        assertEquals("a", log.get(0));
        assertSame(e, log.get(1));
        assertTrue(log.get(2) instanceof IllegalStateException);
        // Only case 23 uses the callback's own toString inside the brackets; other cases print the
        // default Object form.
        assertEquals("DispatchRunnable{cb}", new DispatchRunnable(null, 23, cb).toString());
        assertTrue(new DispatchRunnable(null, 22, cb).toString().contains("DispatchRunnable@"));
    }

    @Test
    public void drainQueue() {
        List<Runnable> handed = new ArrayList<>();
        // A parallelism of 1 means at most one worker runnable is handed to the dispatcher at a
        // time.
        LimitedQueue q = new LimitedQueue(new WorkerDispatcher(ExecutorsKt.from(handed::add)), 1);
        int[] runs = new int[1];
        List<Throwable> reported = new ArrayList<>();
        Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
        // The handler is swapped so the exception from task 3 can be captured. The finally block
        // restores the old handler.
        Thread.currentThread().setUncaughtExceptionHandler((th, ex) -> reported.add(ex));
        try {
            for (int i = 0; i < 20; i++) {
                q.submit(i == 3 ? () -> { runs[0]++; throw new IllegalStateException("t3"); } : () -> runs[0]++);
            }
            assertEquals(1, handed.size());
            // The first worker runs 16 tasks and then hands over a second worker instead of
            // draining all 20. The exception from task 3 goes to the uncaught handler, and the
            // draining goes on.
            handed.get(0).run();
            assertEquals(16, runs[0]);
            assertEquals(2, handed.size());
            handed.get(1).run();
            assertEquals(20, runs[0]);
            // The second worker runs the remaining 4 tasks and does not hand over a third.
            assertEquals(2, handed.size());
            assertEquals("t3", reported.get(0).getMessage());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(old);
        }
    }

    @Test
    public void adEvent() throws Exception {
        FlutterChannel ch = new FlutterChannel(new FlutterJNI());
        List<String> got = new ArrayList<>();
        ch.setMessageHandler("ads", (m, r) -> got.add(StandardCharsets.UTF_8.decode(m).toString()));
        // Case 24 sends the map as the "args" of an "onAdEvent" method call on channel "ads". The
        // handler above decodes the bytes as UTF-8 JSON.
        new DispatchRunnable(Collections.singletonMap("event", "loaded"), 24,
                new AdEventSink(new MethodChannel(ch, "ads"))).run();
        assertEquals(1, got.size());
        JSONObject o = new JSONObject(got.get(0));
        assertEquals("onAdEvent", o.getString("method"));
        assertEquals("loaded", o.getJSONObject("args").getString("event"));
    }
}
