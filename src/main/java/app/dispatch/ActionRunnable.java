/*
 * Packs a small deferred action into one Runnable. The constructor stores two operands and an
 * integer id, and run() switches on the id to cast the operands and carry out that action.
 * Instances can be handed to executors or handlers to run later, and case 18 does this itself by
 * posting a new instance with id 19 to the encoder listener's executor. The cases cover recorder
 * and video-source state changes, audio-source buffer and release handling, encoder callbacks,
 * observer bookkeeping and a few framework callbacks. Any id without its own case goes to
 * completeProvide, which settles a Provider with a Value.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.n5_2;

import operations.Operation;
import operations.OperationHost;
import operations.OperationRunner;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import video.ActiveSource;
import video.RecordingSession;
import video.Recorder;
import video.StatusEvent;
import video.StreamListener;
import video.VideoOutput;
import video.VideoSourceState;

import encoder.BufferProviderState;
import encoder.EncoderCallback;
import encoder.EncoderListener;
import encoder.EncoderOutput;
import encoder.EncoderRequest;
import encoder.EncoderSession;
import encoder.InputBuffer;
import encoder.Registry;
import encoder.SurfaceSink;

import camera.CameraGroup;
import camera.CameraGroupImpl;
import camera.SessionToken;
import camera.StateObserver;

import state.StateUpdate;

import audio.AudioSource;
import audio.AudioSourceException;

import callbacks.Consumer;

import core.Wrapper;

import checks.Intrinsics;

import strictmode.StrictModeConfig;
import strictmode.Violation;

import logging.Logger;

import text.StateNames;

import support.InitMetadata;

import profile.HandlerFactory;
import profile.Installer;

import layout.LayoutListener;

import layoutinfo.LayoutInfo;

import deferred.Provider;
import provision.Resolver;
import provision.Value;

import messages.Message;

import fonts.FontCallback;

import work.Task;

import futures.Completer;

/** A small deferred action; {@link #id} selects which one {@link #run()} performs. */
public final class ActionRunnable implements Runnable {
    /**
     * The id fixes which types first and second must have, so a mismatched pair only shows up as a
     * ClassCastException when run() executes.
     */
    public final int id;
    public final Object first;
    public final Object second;

    /**
     * The id sits between the two operands in the argument order, and because all fields are
     * final, every call to run() on an instance performs the same action.
     */
    public ActionRunnable(Object first, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Settles a Provider with a Value. It throws if the provider has already left PENDING.
     * Otherwise it takes the pending resolver and stores the value under the provider's lock, then
     * hands the value to that resolver.
     */
    private final void completeProvide() {
        Provider provider = (Provider) this.first;
        Value value = (Value) this.second;
        if (provider.state != Provider.PENDING) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        Resolver resolver;
        // The callback is read and cleared and the state is written inside one block on the
        // provider's monitor, so another thread locking the provider sees either the pending
        // callback or the stored value, not a mix.
        synchronized (provider) {
            resolver = provider.callback;
            provider.callback = null;
            provider.state = value;
        }
        // The resolver is called after the monitor is released, so its work does not run while the
        // provider's lock is held.
        resolver.resolve(value);
    }

    @Override
    public final void run() {
        // Each case casts first and second to the types its id implies; ids 23, 24 and any other
        // unlisted id end in the default branch.
        switch (this.id) {
            case 0:
                Publisher publisher = (Publisher) this.first;
                AtomicReference atomicReference = (AtomicReference) this.second;
                // getClass() here only forces a NullPointerException on a null publisher before
                // the consumer currently held in the reference receives a Wrapper around it.
                publisher.getClass();
                ((Consumer) atomicReference.get()).accept(new Wrapper(publisher));
                return;
            case 1:
                Recorder recorder = (Recorder) this.first;
                VideoSourceState videoSourceState = (VideoSourceState) this.second;
                // The new state is stored before the comparison, so the recorder holds the latest
                // state even when nothing else happens.
                VideoSourceState previousState = recorder.videoSourceState;
                recorder.videoSourceState = videoSourceState;
                if (previousState == videoSourceState) {
                    Logger.debug("Recorder", "Video source transitions to the same state: " + videoSourceState);
                    return;
                }
                Logger.debug("Recorder", "Video source has transitioned to state: " + videoSourceState);
                // Only INACTIVE and ACTIVE_NON_STREAMING lead to further work; any other new state
                // is just stored and logged.
                if (videoSourceState != VideoSourceState.INACTIVE) {
                    if (videoSourceState == VideoSourceState.ACTIVE_NON_STREAMING) {
                        Future<?> future = recorder.idleFuture;
                        // cancel(false) does not interrupt an idle task that is already running.
                        // The encoder is released only when the cancel succeeds and an encoder
                        // exists, so a task that already ran, or a null future, leaves the encoder
                        // alone.
                        if (future != null && future.cancel(false) && recorder.encoder != null) {
                            Recorder.releaseEncoder(recorder.encoder);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (recorder.pendingRecord == null) {
                    recorder.finish(false);
                    return;
                } else {
                    recorder.stopRequested = true;
                    RecordingSession recordingSession = recorder.activeSession;
                    if (recordingSession != null && !recordingSession.stopped) {
                        recorder.stop(recordingSession, 4, null);
                        return;
                    }
                    return;
                }
            case 2:
                Recorder recorder2 = (Recorder) this.first;
                // The request is not handled here: it is wrapped in a Task with id 20 and given to
                // the recorder's executor.
                recorder2.executor.execute(new Task(20, (EncoderRequest) this.second));
                return;
            case 3:
                RecordingSession recordingSession2 = (RecordingSession) this.first;
                recordingSession2.statusListener.accept((StatusEvent) this.second);
                return;
            case 4:
                ActiveSource activeSource = (ActiveSource) this.first;
                SessionToken sessionToken = (SessionToken) this.second;
                // This is an identity comparison, so the source resets only if the token is still
                // the current one, and an action queued for an older session does nothing.
                if (sessionToken == activeSource.currentToken) {
                    activeSource.reset();
                    return;
                }
                return;
            case 5:
                StreamListener streamListener = (StreamListener) this.first;
                CameraGroup cameraGroup = (CameraGroupImpl) this.second;
                // getClass() throws early on a null listener. The listener is then removed both
                // from the registry's listeners and from the group's observers, so neither
                // collection keeps it.
                streamListener.getClass();
                cameraGroup.registry.listeners.remove(streamListener);
                cameraGroup.observers.remove(streamListener);
                return;
            case 6:
                VideoOutput videoOutput = (VideoOutput) this.first;
                videoOutput.surfaceProvider.setSurface((Surface) this.second);
                return;
            case 7:
                AudioSource audioSource = (AudioSource) this.first;
                BufferProviderState bufferProviderState = (BufferProviderState) this.second;
                // Ordinals 0 and 1 allow swapping the buffer provider, and only when the new one
                // differs from the current one. Ordinal 2 means released and fails with
                // AssertionError. Any other ordinal is ignored.
                int sourceState = InitMetadata.ordinal(audioSource.sourceState);
                if (sourceState != 0 && sourceState != 1) {
                    if (sourceState == 2) {
                        throw new AssertionError("AudioSource is released");
                    }
                } else if (audioSource.bufferProvider != bufferProviderState) {
                    audioSource.resetBufferProvider(bufferProviderState);
                }
                return;
            case 8:
                AudioSource audioSource2 = (AudioSource) this.first;
                Completer completer = (Completer) this.second;
                audioSource2.getClass();
                // A throwable anywhere in the release goes to the completer rather than out of
                // run(), so a waiter learns of either completion or the failure.
                try {
                    int sourceState2 = InitMetadata.ordinal(audioSource2.sourceState);
                    // Teardown runs only for ordinals 0 and 1 and ends in setState(3). In any
                    // other state, for example ordinal 2, nothing is torn down and the completer
                    // is simply completed with null.
                    if (sourceState2 == 0 || sourceState2 == 1) {
                        audioSource2.resetBufferProvider(null);
                        audioSource2.primaryStream.release();
                        audioSource2.secondaryStream.release();
                        audioSource2.stopStreaming();
                        audioSource2.setState(3);
                    }
                    completer.complete(null);
                    return;
                } catch (Throwable failure) {
                    completer.fail(failure);
                    return;
                }
            case 9:
                AudioSource audioSource3 = (AudioSource) this.first;
                n5_2 holder = (n5_2) this.second;
                // Copies the source's current amplitude into a Recorder's audioAmplitude field.
                double amplitude = audioSource3.amplitude;
                ((Recorder) holder.Y).audioAmplitude = amplitude;
                return;
            case 10:
                n5_2 holder2 = (n5_2) this.first;
                Throwable error = (Throwable) this.second;
                holder2.getClass();
                Logger.error("Recorder", "Error occurred after audio source started.", error);
                // Every error is logged, but only an AudioSourceException is passed on to the
                // consumer; other throwables stop at the log.
                if (error instanceof AudioSourceException) {
                    ((Consumer) holder2.X).accept(error);
                    return;
                }
                return;
            case 11:
                EncoderListener encoderListener = (EncoderListener) this.first;
                encoderListener.completers.remove((Completer) this.second);
                return;
            case 12:
                EncoderListener encoderListener2 = (EncoderListener) this.first;
                encoderListener2.inputBuffers.remove((InputBuffer) this.second);
                return;
            case 13:
                StateObserver stateObserver = (StateObserver) this.first;
                StateUpdate stateUpdate = (StateUpdate) this.second;
                stateObserver.onUpdate(stateUpdate);
                return;
            case 14:
                Map.Entry entry = (Map.Entry) this.first;
                ((StateObserver) entry.getKey()).onUpdate((StateUpdate) this.second);
                return;
            case 15:
                Registry registry = (Registry) this.first;
                registry.map.remove((StateObserver) this.second);
                return;
            case 16:
                EncoderOutput encoderOutput = (EncoderOutput) this.first;
                EncoderCallback encoderCallback = (EncoderCallback) this.second;
                int counter = EncoderSession.counter;
                encoderOutput.setCallback(encoderCallback);
                return;
            case 17:
                EncoderSession encoderSession = (EncoderSession) this.first;
                Throwable codecException = (MediaCodec.CodecException) this.second;
                EncoderListener encoderListener3 = encoderSession.listener;
                // Ordinals 0, 7 and 8 drop the codec error silently. Ordinals 1 through 6 report
                // it through error with code 1 and the exception's message. Any other ordinal is
                // an unknown state and throws.
                switch (InitMetadata.ordinal(encoderListener3.state)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        encoderListener3.error(1, codecException.getMessage(), codecException);
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(StateNames.describe(encoderListener3.state)));
                }
            case 18:
                EncoderSession encoderSession2 = (EncoderSession) this.first;
                MediaFormat mediaFormat = (MediaFormat) this.second;
                // A format change that arrives after the codec was reset is logged and dropped
                // before the listener state is checked.
                if (encoderSession2.released) {
                    Logger.warning(encoderSession2.listener.tag, "Receives onOutputFormatChanged after codec is reset.");
                    return;
                }
                switch (InitMetadata.ordinal(encoderSession2.listener.state)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        EncoderOutput output;
                        Executor executor;
                        // The output and the executor are read together under the listener's lock,
                        // so both come from one configuration; the dispatch itself happens after
                        // the lock is released.
                        synchronized (encoderSession2.listener.lock) {
                            EncoderListener encoderListener4 = encoderSession2.listener;
                            output = encoderListener4.output;
                            executor = encoderListener4.executor;
                        }
                        try {
                            // Delivery is deferred to id 19 on the listener's executor. If the
                            // executor rejects it, this is only logged, so the format change is
                            // lost rather than thrown back into the codec callback.
                            executor.execute(new ActionRunnable(output, 19, mediaFormat));
                            return;
                        } catch (RejectedExecutionException rejected) {
                            Logger.error(encoderSession2.listener.tag, "Unable to post to the supplied executor.", rejected);
                            return;
                        }
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(StateNames.describe(encoderSession2.listener.state)));
                }
            case 19:
                EncoderOutput encoderOutput2 = (EncoderOutput) this.first;
                MediaFormat mediaFormat2 = (MediaFormat) this.second;
                int counter2 = EncoderSession.counter;
                // The new format reaches the output wrapped in a Message with code 13.
                encoderOutput2.dispatch(new Message(13, mediaFormat2));
                return;
            case 20:
                ((SurfaceSink) this.first).onSurfaceAvailable((Surface) this.second);
                return;
            case 21:
                ((FontCallback) this.first).onTypefaceRetrieved((Typeface) this.second);
                return;
            case 22:
                OperationRunner controller = (OperationHost) this.first;
                Operation operation = (Operation) this.second;
                // Both captured values are checked non-null before the host runs the operation.
                Intrinsics.checkNotNullParameter("this$0", controller);
                Intrinsics.checkNotNullParameter("$operation", operation);
                controller.runOperation(operation);
                return;
            case 25:
                String str = (String) this.first;
                Violation violation = (Violation) this.second;
                int policy = StrictModeConfig.policy;
                Intrinsics.checkNotNullParameter("$violation", violation);
                // Logs the violation together with the string from first, then rethrows it, so the
                // violation propagates out of run().
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            case 26:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                profileInstallerInitializer.getClass();
                // On API 28 and later, the main-looper handler comes from HandlerFactory; older
                // releases use a plain Handler on the main looper.
                Handler handler = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerFactory.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()));
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999, and the Installer runs
                // after 5000 to 5999 ms.
                handler.postDelayed(new Installer(context, 0), (long) (new Random().nextInt(Math.max(1000, 1)) + 5000));
                return;
            case 27:
                LayoutListener layoutListener = (LayoutListener) this.first;
                LayoutInfo layoutInfo = (LayoutInfo) this.second;
                // Both captured values are checked non-null before the new layout info is passed
                // to the listener's callback.
                Intrinsics.checkNotNullParameter("this$0", layoutListener);
                Intrinsics.checkNotNullParameter("$newLayoutInfo", layoutInfo);
                layoutListener.callback.accept(layoutInfo);
                return;
            case 28:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int serviceValue = JobInfoSchedulerService.X;
                // Marks the job finished with needsReschedule set to false, so this finish does
                // not ask the scheduler to run the job again.
                jobService.jobFinished(jobParameters, false);
                return;
            default:
                // Reached for ids 23, 24 and every other id not matched above.
                completeProvide();
                return;
        }
    }
}
