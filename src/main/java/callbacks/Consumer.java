/*
 * Generic single-method callback that accepts one value of type T.
 */
package callbacks;

public interface Consumer<T> {
    void accept(T value);
}
