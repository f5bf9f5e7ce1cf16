// Stand-in for the lifecycle library's observable value: keeps the set of its observers.
package androidx.lifecycle;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class d0_2 {
    public final Set<Object> observers = new CopyOnWriteArraySet<>();

    public void i(Object observer) {
        observers.add(Objects.requireNonNull(observer));
    }

    public void e(Object observer) {
        observers.remove(observer);
    }
}
