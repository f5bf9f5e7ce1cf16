/*
 * Maps a task result to a new TaskSource; it may throw an exception.
 */
package tasks;

public interface TaskExecutor {
    TaskSource then(Object result) throws Exception;
}
