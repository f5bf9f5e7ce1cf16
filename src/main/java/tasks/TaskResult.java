/*
 * The read side of a task: its outcome, plus listeners for each outcome, each run on the given
 * Executor. Every add method returns the task for chaining.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class TaskResult {
    public abstract Object getResult();

    public abstract Exception getException();

    public abstract TaskResult addSuccessListener(Executor ex, TaskSuccessListener l);

    public abstract TaskResult addFailureListener(Executor ex, TaskCompleter l);

    public abstract TaskResult addCancelListener(Executor ex, TaskCancelListener l);
}
