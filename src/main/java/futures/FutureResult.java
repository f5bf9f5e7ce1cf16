/*
 * Callback pair for a result: one method for success, one for failure.
 */
package futures;

public interface FutureResult {
    void onSuccess(Object result);

    void onFailure(Throwable th);
}
