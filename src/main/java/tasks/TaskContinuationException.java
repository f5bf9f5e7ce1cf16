/*
 * An unchecked wrapper that carries a task's stored exception as its cause.
 */
package tasks;

public class TaskContinuationException extends RuntimeException {
    public TaskContinuationException(Throwable cause) {
        super(cause);
    }
}
