/*
 * Tracks one encoder: its MediaCodec, output, executor, pending completers and input buffers, and
 * a state code that error and release move forward. Only the first error is recorded, under lock.
 * close fails waiting completers, clears the buffer sets, releases the codec, marks a linked
 * EncoderSession released and ends at state 9.
 */
package encoder;

import android.media.MediaCodec;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import futures.Completer;
import util.Logger;

/** An encoder's state. Codes: 1 configured, 2-7 working, 8 failed, 9 released. */
public class EncoderListener {
    public volatile int state = 1;
    public final String tag;
    /**
     * Guards only the check-and-set in error; setState and the release methods write without it.
     */
    public final Object lock = new Object();
    public EncoderOutput output;
    public Executor executor;
    /**
     * Concurrent sets, so entries can be added from other threads while releaseBuffers iterates.
     */
    public final Set<Completer> completers = ConcurrentHashMap.newKeySet();
    public final Set<InputBuffer> inputBuffers = ConcurrentHashMap.newKeySet();
    public volatile Object session;
    public volatile MediaCodec codec;
    public volatile boolean pendingStop;
    public volatile boolean flushed;
    public volatile int errorCode;
    public volatile EncoderException error;

    public EncoderListener(String tag, MediaCodec codec, EncoderOutput output, Executor executor) {
        this.tag = tag;
        this.codec = codec;
        this.output = output;
        this.executor = executor;
    }

    public void error(int code, String message, Throwable cause) {
        synchronized (lock) {
            // Only the first error is kept: once failed or released, later errors are dropped
            // without logging.
            if (state == 8 || state == 9) {
                return;
            }
            state = 8;
            errorCode = code;
            error = new EncoderException(message, cause);
        }
        // Logged after the lock is released, so logging never runs while the lock is held.
        Logger.error(tag, message, cause);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void releaseCodec() {
        if (codec != null) {
            codec.release();
        }
        // Only an EncoderSession is flagged; a session of any other type is left as it is.
        if (session instanceof EncoderSession) {
            ((EncoderSession) session).released = true;
        }
    }

    public void releaseBuffers() {
        for (Completer completer : completers) {
            // Each pending completer fails with a CancellationException, so its waiter is not left
            // hanging.
            completer.fail(new CancellationException("Encoder released"));
        }
        completers.clear();
        inputBuffers.clear();
    }

    public void releaseEncoder() {
        releaseCodec();
        // Sets 9 even when the state was 8, so an encoder that failed and was then released reads
        // as released.
        setState(9);
    }

    public void close() {
        // Buffers go first, so waiters are cancelled before the codec is released.
        releaseBuffers();
        releaseEncoder();
    }
}
