/*
 * Settles a TaskCompletion from whichever PendingTask reports first, then calls cancel on source;
 * the done flag is passed in, so several listeners can share it.
 */
package listeners;

import com.google.android.gms.internal.ads.qk0;

import java.util.concurrent.atomic.AtomicBoolean;

import tasks.PendingTask;
import tasks.TaskCompletion;

// Role 6: the first task to complete passes its outcome on and cancels the source.
public class CompletionListener {
    final TaskCompletion completion;
    final AtomicBoolean done;
    final qk0 source;

    public CompletionListener(TaskCompletion completion, AtomicBoolean done, qk0 source, int type) {
        this.completion = completion;
        this.done = done;
        this.source = source;
    }

    public void onComplete(PendingTask task) {
        // compareAndSet lets exactly one onComplete call through even across threads; with a
        // shared done flag, every later task is ignored.
        if (!done.compareAndSet(false, true)) {
            return;
        }
        // Cancellation is checked first, then the exception, and only when both are absent is
        // getResult read and forwarded.
        if (task.isCanceled()) {
            completion.trySetCanceled();
        } else if (task.getException() != null) {
            completion.trySetException(task.getException());
        } else {
            completion.trySetResult(task.getResult());
        }
        // Runs after the completion is set, and only in the call that won the flag.
        source.cancel();
    }
}
