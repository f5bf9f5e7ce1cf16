/*
 * A named app handle holding its options, a deleted flag, an auto-collection setting and a
 * class-keyed component map; ensureAlive is called before use, as ResultTask does, so a deleted
 * app is rejected with IllegalStateException.
 */
package appcore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseAppHandle {
    public final String name;
    public final AppOptions options;
    public final AtomicBoolean deleted = new AtomicBoolean();
    public volatile Boolean autoCollectionEnabled = Boolean.TRUE;
    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public FirebaseAppHandle(String name, AppOptions options) {
        this.name = name;
        this.options = options;
    }

    public void ensureAlive() {
        if (deleted.get()) {
            throw new IllegalStateException("App was deleted.");
        }
    }

    public Boolean isAutoCollectionEnabled() {
        return autoCollectionEnabled;
    }

    public Object get(Class<?> type) {
        // Returns null when no component was stored for that class.
        return components.get(type);
    }
}
