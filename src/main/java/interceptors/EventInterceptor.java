/*
 * Called with an event's origin, name, params and millisecond timestamp.
 */
package interceptors;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestampMillis);
}
