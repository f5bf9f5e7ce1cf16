/*
 * Called with the value when a watched task succeeds.
 */
package tasks;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
