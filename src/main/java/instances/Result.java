/*
 * Two-way outcome callback: success with a value, or error with a Throwable.
 */
package instances;

public interface Result {
    void success(Object result);

    void error(Throwable error);
}
