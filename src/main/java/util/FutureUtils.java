/*
 * Reads a completed Future's value without giving up on interrupts.
 */
package util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    /** The value of a future that is already done; waits through interrupts, which it restores. */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        // This check comes first, so an unfinished future fails at once instead of blocking.
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                // Each InterruptedException is swallowed and get is retried, and finally sets the
                // interrupt flag again for the caller. ExecutionException and
                // CancellationException pass out unchanged.
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
