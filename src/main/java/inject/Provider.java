/*
 * Mutable holder whose volatile value makes a set on one thread visible to later gets on other
 * threads.
 */
package inject;

/** Holds a value once it is available; null before that. */
public class Provider {
    private volatile Object value;

    public Provider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
