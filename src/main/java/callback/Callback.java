/*
 * Two-method callback: f receives a result and k receives a Throwable.
 */
package callback;

public interface Callback {
    void f(Object result);

    void k(Throwable error);
}
