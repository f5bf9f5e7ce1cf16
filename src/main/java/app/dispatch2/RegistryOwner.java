/*
 * Notifies each registered surface listener through its own executor; pending is a separate set of
 * outstanding requests.
 */
package app.dispatch2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import core.SurfaceUpdateListener;

/** Owns the surface-update listeners and the outstanding surface requests. */
public class RegistryOwner {
    public final ListenerSet registry = new ListenerSet();
    public final Set<Object> pending = new HashSet<>();

    /** Tells each registered listener, on its own executor, that the surfaces changed. */
    public void refresh() {
        // Iterating a snapshot means a listener that registers during its callback on an inline
        // executor cannot break the loop.
        for (Object l : new ArrayList<>(registry.listeners)) {
            registry.executors.get(l).execute(((SurfaceUpdateListener) l)::onSurfaceUpdate);
        }
    }
}
