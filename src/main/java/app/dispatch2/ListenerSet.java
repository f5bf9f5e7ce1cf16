/*
 * Keeps listeners in registration order and maps each one to an executor; registering the same
 * listener again keeps its first position but replaces its executor, since the map entry is
 * overwritten.
 */
package app.dispatch2;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** Listeners, each with the executor it is called on. */
public final class ListenerSet {
    public final Set<Object> listeners = new LinkedHashSet<>();
    public final Map<Object, Executor> executors = new HashMap<>();

    public void register(Object listener, Executor executor) {
        listeners.add(listener);
        executors.put(listener, executor);
    }
}
