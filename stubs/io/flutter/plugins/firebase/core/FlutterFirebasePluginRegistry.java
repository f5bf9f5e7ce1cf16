// Stand-in for the Flutter plugins' registry: gathers the constants of each plugin registered with it.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class FlutterFirebasePluginRegistry {
    private static final Map<String, Function<Object, Map<String, Object>>> plugins = new ConcurrentHashMap<>();

    public static void registerPlugin(String channel, Function<Object, Map<String, Object>> constants) {
        plugins.put(channel, constants);
    }

    /**
     * The real registry returns a Task; here each function runs at once on the caller's thread.
     */
    public static Map<String, Object> getPluginConstantsForFirebaseApp(Object app) {
        Map<String, Object> all = new HashMap<>();
        for (Map.Entry<String, Function<Object, Map<String, Object>>> e : plugins.entrySet()) {
            all.put(e.getKey(), e.getValue().apply(app));
        }
        return all;
    }
}
