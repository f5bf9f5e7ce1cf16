/*
 * Holds a callback that must not be null and a shared state field that starts at the PENDING
 * sentinel.
 */
package deferred;

import java.util.Objects;

import provision.Resolver;

/** A value provided once: state is PENDING until then, and the callback hears the value. */
public class Provider {
    /**
     * Compared by identity, so no real value can be mistaken for it.
     */
    public static final Object PENDING = new Object();
    public volatile Object state = PENDING;
    public Resolver callback;

    public Provider(Resolver callback) {
        this.callback = Objects.requireNonNull(callback, "callback");
    }
}
