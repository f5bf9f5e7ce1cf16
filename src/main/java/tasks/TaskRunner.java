/*
 * Forwards each outcome of a watched task onto resultTask, so success, failure and cancel carry
 * over unchanged. The continuation is only held here.
 */
package tasks;

/** A continuation and the task its outcome completes. */
public class TaskRunner implements TaskSuccessListener, TaskCompleter, TaskCancelListener {
    public final TaskContinuation continuation;
    public final TaskSource resultTask;

    public TaskRunner(TaskContinuation continuation, TaskSource resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public void onSuccess(Object r) {
        // resultTask.setResult throws IllegalStateException when resultTask is already complete,
        // while onCanceled just gets false back.
        resultTask.setResult(r);
    }

    @Override
    public void onFailure(Exception e) {
        resultTask.setException(e);
    }

    @Override
    public void onCanceled() {
        resultTask.cancel();
    }

    public void setException(Exception e) {
        resultTask.setException(e);
    }
}
