/*
 * Lazily creates and caches ConfigInstances keyed by namespace string.
 */
package config;

import java.util.HashMap;
import java.util.Map;

/** One ConfigInstance per namespace, made on first use. */
public class ComponentProvider {
    private final Map<String, ConfigInstance> instances = new HashMap<>();

    /**
     * Synchronized, so concurrent first calls for one namespace share a single instance.
     */
    public synchronized ConfigInstance get(String namespace) {
        return instances.computeIfAbsent(namespace, k -> new ConfigInstance());
    }
}
