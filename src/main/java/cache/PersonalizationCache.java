/*
 * Pairs a Provider with a string map; HashMap adds no synchronization of its own, hence the shared
 * lock.
 */
package cache;

import java.util.HashMap;
import java.util.Map;

import inject.Provider;

public class PersonalizationCache {
    public final Provider provider;
    /** Key to the last logged choiceId; every user locks on it. */
    public final Map<String, String> map = new HashMap<>();

    public PersonalizationCache(Provider provider) {
        this.provider = provider;
    }
}
