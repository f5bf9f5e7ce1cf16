/*
 * Pairs each StateObserver with an Executor in a ConcurrentHashMap, which rejects null keys and
 * values.
 */
package encoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import camera.StateObserver;

public class Registry {
    public final Map<StateObserver, Executor> map = new ConcurrentHashMap<>();
}
