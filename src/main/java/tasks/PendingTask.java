/*
 * Records one final outcome and notifies listeners of it once. finish stores the outcome under the
 * object's monitor, but only if nothing was stored before. addListener either queues an
 * executor-listener pair or, when the outcome already exists, posts the listener at once. The
 * getters read under the same monitor.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import listeners.CompletionListener;

// Holds one outcome: a result, an exception or a cancel.
public class PendingTask {
    boolean complete;
    boolean canceled;
    Object result;
    Exception exception;
    /**
     * Each entry is {Executor, CompletionListener}. finish empties the list, so each queued
     * listener is posted exactly once.
     */
    final List<Object[]> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void addListener(Executor executor, CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[] {executor, listener});
                return;
            }
        }
        // This is reached only when complete was already true, so the listener is posted straight
        // to its executor instead of being queued.
        executor.execute(() -> listener.onComplete(this));
    }

    boolean finish(Object result, Exception exception, boolean canceled) {
        List<Object[]> waiting;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            // The listeners are copied and cleared under the lock, then posted outside it, so a
            // listener that calls back into this task cannot deadlock. A second finish returns
            // false and posts nothing.
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : waiting) {
            ((Executor) l[0]).execute(() -> ((CompletionListener) l[1]).onComplete(this));
        }
        return true;
    }
}
