/*
 * The LinkedHashMap keeps callbacks in insertion order but is unsynchronized; only provider is
 * volatile.
 */
package encoder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import state.StateProvider;

/** Observers with their executors, and the current state given to each new one. */
public class SessionMap {
    public final Map<Object, Executor> callbacks = new LinkedHashMap<>();
    public volatile StateProvider provider;
}
