/*
 * The two ways a producer completes a task: a value or an exception.
 */
package tasks;

public interface TaskCallback {
    void setResult(Object result);

    void setException(Exception e);
}
