/*
 * Keeps a recorder's state: the video source state, the encoder, the pending and active sessions,
 * and an idle future. finish clears the per-recording state and can keep the encoder. stop ends a
 * session once and delivers its status through the executor.
 */
package video;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.dispatch.ActionRunnable;
import encoder.EncoderListener;

public class Recorder {
    public volatile VideoSourceState videoSourceState = VideoSourceState.INACTIVE;
    public Future<?> idleFuture;
    public EncoderListener encoder;
    public RecordingSession pendingRecord;
    public boolean stopRequested;
    public RecordingSession activeSession;
    public double audioAmplitude;
    public final Executor executor;

    public Recorder(Executor executor) {
        this.executor = executor;
    }

    public static void releaseEncoder(EncoderListener encoder) {
        encoder.releaseEncoder();
    }

    public void finish(boolean keepEncoder) {
        if (idleFuture != null) {
            // cancel(false) does not interrupt the idle task if it is already running.
            idleFuture.cancel(false);
            idleFuture = null;
        }
        if (!keepEncoder && encoder != null) {
            releaseEncoder(encoder);
            encoder = null;
        }
        activeSession = null;
        pendingRecord = null;
        stopRequested = false;
    }

    /** Stops a session once; its listener hears the reason on the executor (ActionRunnable id 3). */
    public void stop(RecordingSession session, int reason, Throwable cause) {
        // The stopped flag makes stop idempotent, so a second call posts nothing.
        if (session.stopped) {
            return;
        }
        session.stopped = true;
        // The listener hears the event only when the executor runs this Runnable, not inside stop.
        executor.execute(new ActionRunnable(session, 3, new StatusEvent(reason, cause)));
    }
}
