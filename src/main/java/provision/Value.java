/*
 * Wraps one immutable Object payload without any type checks.
 */
package provision;

public final class Value {
    public final Object payload;

    public Value(Object payload) {
        this.payload = payload;
    }
}
