/*
 * Owns a PendingTask and completes it at most once. Whichever of the three try methods runs first
 * sets the outcome and returns true, and later tries return false.
 */
package tasks;

import com.google.android.gms.internal.ads.qk0;

// The first try wins; a cancelled token cancels the task.
public class TaskCompletion {
    public final PendingTask task = new PendingTask();

    public TaskCompletion(qk0 token) {
        // Without a token, nothing outside this object can cancel the task.
        if (token != null) {
            token.onCanceled(this::trySetCanceled);
        }
    }

    public boolean trySetResult(Object result) {
        return task.finish(result, null, false);
    }

    public boolean trySetException(Exception e) {
        return task.finish(null, e, false);
    }

    public boolean trySetCanceled() {
        return task.finish(null, null, true);
    }
}
