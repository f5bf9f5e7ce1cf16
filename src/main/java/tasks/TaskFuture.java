/*
 * Adds a ref slot to TaskRunner. The listener form gets a fresh Object as ref and no result task.
 * The executor form keeps the executor as ref, along with the TaskSource that cancel cancels.
 */
package tasks;

/** Holds a listener for dispatch types 18-20, or (type 21) a continuation and the task it completes. */
public class TaskFuture extends TaskRunner {
    public final Object ref;
    public Object listener;

    public TaskFuture(Object listener) {
        super(null, null);
        this.ref = new Object();
        this.listener = listener;
    }

    public TaskFuture(TaskExecutor executor, TaskSource result) {
        super(null, result);
        this.ref = executor;
    }

    public void cancel() {
        resultTask.cancel();
    }
}
