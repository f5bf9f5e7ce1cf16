/*
 * Called once a watched task ends by cancellation, with no value.
 */
package tasks;

public interface TaskCancelListener {
    void onCanceled();
}
