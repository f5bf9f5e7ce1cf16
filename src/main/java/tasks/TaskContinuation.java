/*
 * Turns a finished task into a new value; it may throw any exception.
 */
package tasks;

public interface TaskContinuation {
    Object apply(TaskResult task) throws Exception;
}
