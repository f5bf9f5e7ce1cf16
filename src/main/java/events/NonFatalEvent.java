/*
 * Immutable snapshot of a session id, a timestamp in seconds and custom keys.
 */
package events;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NonFatalEvent {
    public final String sessionId;
    public final long timestampSeconds;
    public final Map<Object, Object> customKeys;

    public NonFatalEvent(String sessionId, long timestampSeconds, Map customKeys) {
        this.sessionId = sessionId;
        this.timestampSeconds = timestampSeconds;
        // Null yields an empty map; otherwise the keys are copied, then wrapped read-only, so
        // later changes to the caller's map never show here.
        this.customKeys = customKeys == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<Object, Object>(customKeys));
    }
}
