/*
 * Maps objects to long ids by reference identity, so equal but distinct objects get separate ids;
 * every method synchronizes on the manager.
 */
package instances;

import java.util.IdentityHashMap;
import java.util.Map;

/** Gives each instance an identifier, in the order they are first seen. */
public final class InstanceManager {
    private final Map<Object, Long> ids = new IdentityHashMap<>();
    private long next;

    public synchronized boolean contains(Object instance) {
        return ids.containsKey(instance);
    }

    public synchronized long identifierOf(Object instance) {
        Long id = ids.get(instance);
        if (id == null) {
            // First sight assigns next and then increments it, so ids start at 0: seeing a, b, a
            // yields 0, 1, 0.
            ids.put(instance, id = next++);
        }
        return id;
    }

    /**
     * Unlike identifierOf, returns null for an unseen instance and assigns nothing.
     */
    public synchronized Long getIdentifier(Object instance) {
        return ids.get(instance);
    }
}
