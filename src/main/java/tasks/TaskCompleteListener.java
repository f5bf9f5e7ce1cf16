/*
 * Called with the task when it finishes, whatever the outcome was.
 */
package tasks;

public interface TaskCompleteListener {
    void onComplete(TaskResult task);
}
