/*
 * Two notifications, dispatched and discarded, each passed a DispatchCallback argument.
 */
package app.dispatch2;

public interface DispatchCallback {
    void onDispatched(DispatchCallback callback);

    void onDiscarded(DispatchCallback callback);
}
