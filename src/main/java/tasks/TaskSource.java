/*
 * A one-shot task whose lock guards the outcome and a list of pending listener entries. finish
 * records the outcome once and runs the queued entries on the completing thread. add queues an
 * entry before completion, or runs it right away after. Each entry only checks the outcome and
 * posts the real listener to its own Executor.
 */
package tasks;

import app.task.dispatch.DispatchRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** A task completed once by its owner; listeners run at completion, or at once when already complete. */
public class TaskSource extends TaskResult implements TaskCallback {
    public volatile boolean canceled;
    private final Object lock = new Object();
    private boolean complete;
    private Object result;
    private Exception exception;
    /**
     * finish sets this to null. add never touches it after that, because it checks complete under
     * the same lock.
     */
    private List<Runnable> pending = new ArrayList<>();

    @Override
    public Object getResult() {
        // The checks run in order: not complete, then canceled, then failed. A failure is rethrown
        // wrapped in TaskContinuationException.
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new TaskContinuationException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public void setResult(Object r) {
        // Unlike cancel, completing a second time is an error, not a false return.
        if (!finish(r, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    @Override
    public void setException(Exception e) {
        if (!finish(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean cancel() {
        return finish(null, null, true);
    }

    private boolean finish(Object r, Exception e, boolean cancel) {
        List<Runnable> run;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = r;
            exception = e;
            canceled = cancel;
            // The list is taken and nulled under the lock, and its entries run outside it. That
            // lets them add listeners or query this task without deadlock.
            run = pending;
            pending = null;
        }
        for (Runnable entry : run) {
            entry.run();
        }
        return true;
    }

    private TaskResult add(Runnable entry) {
        synchronized (lock) {
            if (!complete) {
                pending.add(entry);
                return this;
            }
        }
        // The task is already complete, so the entry runs now on the caller's thread.
        entry.run();
        return this;
    }

    @Override
    public TaskResult addSuccessListener(Executor ex, TaskSuccessListener l) {
        return add(() -> {
            // Success means not canceled and no exception, so a null result still fires. Dispatch
            // type 20 posts the listener wrapped in a TaskFuture.
            if (!canceled && exception == null) {
                ex.execute(new DispatchRunnable(this, 20, new TaskFuture(l)));
            }
        });
    }

    @Override
    public TaskResult addFailureListener(Executor ex, TaskCompleter l) {
        return add(() -> {
            if (exception != null) {
                ex.execute(new DispatchRunnable(this, 19, new TaskFuture(l)));
            }
        });
    }

    @Override
    public TaskResult addCancelListener(Executor ex, TaskCancelListener l) {
        return add(() -> {
            // Cancel listeners are posted directly, with no DispatchRunnable around them.
            if (canceled) {
                ex.execute(l::onCanceled);
            }
        });
    }
}
