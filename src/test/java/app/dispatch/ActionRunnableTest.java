/*
 * Runs ActionRunnable against many ids. Each time it builds the runnable from a target, an id and
 * an argument, runs it at once, and then checks what that id did to the two objects. Robolectric
 * supplies the Android classes, ShadowLog shows the logged lines, and the shadow main looper
 * advances delayed work. Ids that post to an executor are checked by running the queued Runnable
 * by hand.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.n5_2;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import audio.*;
import callbacks.Consumer;
import camera.*;
import core.Wrapper;
import deferred.Provider;
import encoder.*;
import fonts.FontCallback;
import futures.Completer;
import layout.LayoutListener;
import layoutinfo.LayoutInfo;
import messages.Message;
import operations.*;
import provision.Value;
import state.StateUpdate;
import strictmode.Violation;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    /**
     * Runs on the test thread, so any effect that is not sent to an executor is visible on the
     * next line.
     */
    private static void run(Object first, int id, Object second) {
        new ActionRunnable(first, id, second).run();
    }

    /**
     * Ids 0, 3, 13, 14, 20 and 27 each pass the second object to a callback reached through the
     * first.
     */
    @Test
    public void handsValuesToCallbacks() {
        List<Object> got = new ArrayList<>();
        Consumer<Object> consumer = got::add;
        Publisher p = new Publisher();
        run(p, 0, new AtomicReference<>(consumer));
        // Id 0 gives the consumer in the AtomicReference a Wrapper whose value is the Publisher
        // itself.
        assertSame(p, ((Wrapper) got.get(0)).value);
        assertThrows(NullPointerException.class, () -> run(null, 0, new AtomicReference<>(consumer)));
        // The run with a null target threw before calling the consumer, so got still holds only
        // the Wrapper.
        assertEquals(1, got.size());
        StatusEvent e = new StatusEvent(4, null);
        run(new RecordingSession(got::add), 3, e);
        StateUpdate u = new StateUpdate() {};
        StateObserver o = got::add;
        run(o, 13, u);
        // Id 14 takes the observer from the entry's key; the null value plays no part.
        run(new AbstractMap.SimpleEntry<>(o, null), 14, u);
        Surface s = new Surface(new SurfaceTexture(0));
        run((SurfaceSink) got::add, 20, s);
        LayoutInfo info = new LayoutInfo();
        run(new LayoutListener(got::add), 27, info);
        // Index 0 is the Wrapper; the rest arrived in call order, each value passed as it is.
        assertEquals(Arrays.asList(e, u, u, s, info), got.subList(1, 6));
        assertThrows(NullPointerException.class, () -> run(new LayoutListener(got::add), 27, null));
    }

    /**
     * The Recorder's executor only queues, so posted work runs only when the test runs it.
     */
    @Test
    public void recorderFollowsVideoSourceState() {
        List<Runnable> queued = new ArrayList<>();
        Recorder r = new Recorder(queued::add);
        EncoderListener enc = new EncoderListener("Enc", null, null, null);
        r.encoder = enc;
        // Id 1 with INACTIVE while already inactive leaves the encoder in place.
        run(r, 1, VideoSourceState.INACTIVE);
        assertSame(enc, r.encoder);
        run(r, 1, VideoSourceState.ACTIVE_STREAMING);
        assertEquals(2, ShadowLog.getLogsForTag("Recorder").size());
        // Going from streaming back to INACTIVE releases the encoder: the field is cleared and the
        // listener reaches state 9.
        run(r, 1, VideoSourceState.INACTIVE);
        assertNull(r.encoder);
        assertEquals(9, enc.state);
        List<StatusEvent> events = new ArrayList<>();
        RecordingSession session = new RecordingSession(events::add);
        r.pendingRecord = session;
        r.activeSession = session;
        run(r, 1, VideoSourceState.ACTIVE_STREAMING);
        // With one session both pending and active, leaving streaming sets stopRequested, stops
        // the session and posts its status.
        run(r, 1, VideoSourceState.INACTIVE);
        assertTrue(r.stopRequested && session.stopped);
        // Only now does the session listener receive the event, with reason 4.
        queued.remove(0).run();
        assertEquals(4, events.get(0).reason);
        EncoderListener enc2 = new EncoderListener("Enc", null, null, null);
        r.encoder = enc2;
        r.idleFuture = new FutureTask<>(() -> null);
        // Entering ACTIVE_NON_STREAMING cancels the idle future, which stays in the field, and
        // releases the second encoder.
        run(r, 1, VideoSourceState.ACTIVE_NON_STREAMING);
        assertTrue(r.idleFuture.isCancelled());
        assertEquals(9, enc2.state);
        boolean[] ran = {false};
        EncoderRequest q = new EncoderRequest(() -> ran[0] = true);
        // Id 2 posts the request to the executor instead of handling it at once.
        run(r, 2, q);
        assertFalse(q.handled);
        queued.remove(0).run();
        assertTrue(q.handled && ran[0]);
    }

    /**
     * Ids 4, 5, 6, 11, 12 and 15 each remove or set one entry on the target.
     */
    @Test
    public void removesAndReplacesEntries() {
        ActiveSource a = new ActiveSource();
        SessionToken t = new SessionToken();
        a.currentToken = t;
        // Id 4 clears the token only when it is the same token passed in; a different token leaves
        // it alone.
        run(a, 4, new SessionToken());
        assertSame(t, a.currentToken);
        run(a, 4, t);
        assertNull(a.currentToken);
        CameraGroupImpl g = new CameraGroupImpl();
        StreamListener l = new StreamListener() {};
        g.registry.listeners.add(l);
        g.observers.add(l);
        // A null listener throws before either collection changes; the product of 1 shows both
        // still hold the listener.
        assertThrows(NullPointerException.class, () -> run(null, 5, g));
        assertEquals(1, g.registry.listeners.size() * g.observers.size());
        // Id 5 removes the listener from both the registry and the observers.
        run(l, 5, g);
        assertTrue(g.registry.listeners.isEmpty() && g.observers.isEmpty());
        VideoOutput o = new VideoOutput();
        Surface s = new Surface(new SurfaceTexture(0));
        run(o, 6, s);
        assertSame(s, o.surfaceProvider.surface);
        EncoderListener el = new EncoderListener("Enc", null, null, null);
        Completer c = new Completer();
        InputBuffer b = new InputBuffer();
        el.completers.add(c);
        el.inputBuffers.add(b);
        // Ids 11 and 12 remove the given completer and input buffer from the listener's lists.
        run(el, 11, c);
        run(el, 12, b);
        assertTrue(el.completers.isEmpty() && el.inputBuffers.isEmpty());
        Registry reg = new Registry();
        StateObserver so = u -> { };
        reg.map.put(so, Runnable::run);
        // Id 15 removes the observer's entry from the registry map.
        run(reg, 15, so);
        assertTrue(reg.map.isEmpty());
    }

    @Test
    public void audioSourceSwapsProviderAndTearsDown() throws Exception {
        AudioSource a = new AudioSource(new AudioStream(), new AudioStream());
        BufferProviderState p = new BufferProviderState();
        // Id 7 installs the buffer provider state on the source.
        run(a, 7, p);
        assertSame(p, a.bufferProvider);
        a.streaming = true;
        Completer c = new Completer();
        // Id 8 releases the source: both streams are released, streaming and the provider are
        // cleared, sourceState becomes 3 and the completer gets null.
        run(a, 8, c);
        assertNull(c.get());
        assertTrue(a.primaryStream.released && a.secondaryStream.released);
        assertTrue(!a.streaming && a.bufferProvider == null && a.sourceState == 3);
        // After release, id 7 fails with this AssertionError message.
        assertEquals("AudioSource is released", assertThrows(AssertionError.class, () -> run(a, 7, p)).getMessage());
        Completer again = new Completer();
        // A second release still completes its completer normally.
        run(a, 8, again);
        assertTrue(again.isDone() && !again.isCompletedExceptionally());
        Completer failed = new Completer();
        // A source built without streams fails its completer instead of throwing.
        run(new AudioSource(null, null), 8, failed);
        assertTrue(failed.isCompletedExceptionally());
        Recorder r = new Recorder(Runnable::run);
        a.amplitude = 0.5;
        // Id 9 copies the source's amplitude, 0.5, into the Recorder r carried by the argument.
        run(a, 9, new n5_2(null, r));
        assertEquals(0.5, r.audioAmplitude, 0);
        List<Object> got = new ArrayList<>();
        n5_2 h = new n5_2((Consumer<Object>) got::add, null);
        AudioSourceException ex = new AudioSourceException("mic");
        run(h, 10, new IllegalStateException("x"));
        // Id 10 drops the IllegalStateException and passes only the AudioSourceException to the
        // consumer.
        run(h, 10, ex);
        assertEquals(Arrays.asList(ex), got);
        // These calls leave exactly two lines under the tag Recorder.
        assertEquals(2, ShadowLog.getLogsForTag("Recorder").size());
    }

    /**
     * Ids 16, 17 and 18 act on an encoder output and session according to the listener's state.
     */
    @Test
    public void encoderSessionHandlesCodecEvents() throws Exception {
        EncoderOutput out = new EncoderOutput();
        List<Runnable> queued = new ArrayList<>();
        EncoderListener l = new EncoderListener("Enc", null, out, queued::add);
        EncoderSession s = new EncoderSession(l);
        // CodecException has no public constructor, so reflection builds one with error code 1 and
        // the message boom.
        Constructor<MediaCodec.CodecException> k = MediaCodec.CodecException.class.getDeclaredConstructor(int.class, int.class, String.class);
        k.setAccessible(true);
        MediaCodec.CodecException x = k.newInstance(1, 2, "boom");
        MediaFormat f = MediaFormat.createVideoFormat("video/avc", 64, 64);
        // At state 1, both the error and the format change do nothing and post nothing.
        run(s, 17, x);
        run(s, 18, f);
        assertEquals(1, l.state);
        assertTrue(queued.isEmpty());
        List<Message> got = new ArrayList<>();
        EncoderCallback cb = new EncoderCallback() {
            public void onEncodeStart() {
            }

            public void onMessage(Message m) {
                got.add(m);
            }
        };
        // Id 16 installs the callback on the output.
        run(out, 16, cb);
        assertSame(cb, out.callback);
        l.state = 2;
        run(s, 18, f);
        // At state 2 the format change is posted. Running it adds a message with what 13 carrying
        // the format, and the callback receives that same message.
        queued.remove(0).run();
        Message m = out.messages.get(0);
        assertTrue(m.what == 13 && m.obj == f);
        assertEquals(Arrays.asList(m), got);
        // An error at state 2 moves the listener to state 8, keeps code 1 and wraps the exception
        // as the cause.
        run(s, 17, x);
        assertTrue(l.state == 8 && l.errorCode == 1);
        assertSame(x, l.error.getCause());
        // In state 8, format changes post nothing.
        run(s, 18, f);
        assertTrue(queued.isEmpty());
        l.state = 0;
        // An unknown state throws and names it in the UNKNOWN(n) form that StateNames.describe
        // gives.
        assertEquals("Unknown state: UNKNOWN(0)", assertThrows(IllegalStateException.class, () -> run(s, 17, x)).getMessage());
        l.state = 3;
        l.executor = r -> {
            throw new RejectedExecutionException();
        };
        // At state 3, an executor that rejects the task is logged rather than thrown.
        run(s, 18, f);
        l.releaseCodec();
        // After releaseCodec, a format change is only logged.
        run(s, 18, f);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Enc");
        assertEquals("Unable to post to the supplied executor.", logs.get(logs.size() - 2).msg);
        assertEquals("Receives onOutputFormatChanged after codec is reset.", logs.get(logs.size() - 1).msg);
    }

    @Test
    public void fontsOperationsAndViolations() {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        FontCallback fc = new FontCallback(new util.Logger(), pool);
        // Id 21 stores the typeface on the callback and shuts its pool down.
        run(fc, 21, Typeface.DEFAULT);
        assertTrue(fc.typeface == Typeface.DEFAULT && pool.isShutdown());
        boolean[] ran = {false};
        OperationHost h = new OperationHost();
        Operation op = new Operation(() -> ran[0] = true);
        // Id 22 runs the operation, marks it done and records it on the host.
        run(h, 22, op);
        assertTrue(ran[0] && op.done);
        assertEquals(Arrays.asList(op), h.executed);
        // A null operation or a null host throws a NullPointerException whose message names the
        // missing value.
        assertTrue(assertThrows(NullPointerException.class, () -> run(h, 22, null)).getMessage().contains("$operation"));
        assertTrue(assertThrows(NullPointerException.class, () -> run(null, 22, op)).getMessage().contains("this$0"));
        Violation v = new Violation("v");
        // Id 25 logs the violation under FragmentStrictMode, using the first argument as the name,
        // then throws that same violation.
        assertSame(v, assertThrows(Violation.class, () -> run("Frag", 25, v)));
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
        assertEquals("Policy violation with PENALTY_DEATH in Frag", log.msg);
        assertSame(v, log.throwable);
        assertTrue(assertThrows(NullPointerException.class, () -> run("Frag", 25, null)).getMessage().contains("$violation"));
    }

    @Test
    public void installsProfileFiveToSixSecondsLater() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        run(new ProfileInstallerInitializer(), 26, ctx);
        File result = new File(ctx.getFilesDir(), "profileinstaller.result");
        // Nothing is written before five seconds have passed on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(result.exists());
        // By six seconds the result file holds NO_PROFILE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
        assertEquals("NO_PROFILE", new String(Files.readAllBytes(result.toPath()), "UTF-8"));
    }

    @Test
    public void finishesJobWithoutReschedule() {
        JobInfoSchedulerService s = Robolectric.setupService(JobInfoSchedulerService.class);
        // Id 28 finishes the service's job without asking for a reschedule; the argument is null.
        run(s, 28, null);
        assertTrue(shadowOf(s).getIsJobFinished());
        assertFalse(shadowOf(s).getIsRescheduleNeeded());
    }

    @Test
    public void otherIdsProvideOnce() {
        List<Value> got = new ArrayList<>();
        Provider p = new Provider(got::add);
        Value v = new Value("x");
        // Id 23 provides the value once: it becomes the state, the callback receives it, and the
        // callback is then dropped.
        run(p, 23, v);
        assertTrue(p.state == v && p.callback == null);
        assertEquals(Arrays.asList(v), got);
        // Id 99 also reaches provide, which now refuses a second call.
        assertEquals("provide() can be called only once.", assertThrows(IllegalStateException.class, () -> run(p, 99, v)).getMessage());
    }
}
