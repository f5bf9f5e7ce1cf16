package tasks;

/** Holds a listener for dispatch types 18-20, or (type 21) a continuation and the task it completes. */
public class TaskFuture implements TaskSuccessListener, TaskCompleter, TaskCancelListener {
    public final Object ref;
    public Object listener;
    public final TaskSource result;

    public TaskFuture(Object listener) {
        this.ref = new Object();
        this.listener = listener;
        this.result = null;
    }

    public TaskFuture(TaskExecutor executor, TaskSource result) {
        this.ref = executor;
        this.result = result;
    }

    @Override
    public void onSuccess(Object r) {
        result.setResult(r);
    }

    @Override
    public void onFailure(Exception e) {
        result.setException(e);
    }

    @Override
    public void onCanceled() {
        result.cancel();
    }

    public void setException(Exception e) {
        result.setException(e);
    }

    public void cancel() {
        result.cancel();
    }
}
