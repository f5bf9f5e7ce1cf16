/*
 * Called with the exception when a watched task fails, and only then.
 */
package tasks;

public interface TaskCompleter {
    void onFailure(Exception e);
}
