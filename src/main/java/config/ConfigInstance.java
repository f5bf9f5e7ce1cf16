/*
 * Holds two concurrent maps, settings and parameters, that callers fill directly; parameters are
 * also offered through a read-only view.
 */
package config;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigInstance {
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    public final Map<String, String> parameters = new ConcurrentHashMap<>();

    public Map<String, String> getParameters() {
        // The view reflects later writes to parameters but rejects writes made through it.
        return Collections.unmodifiableMap(parameters);
    }
}
