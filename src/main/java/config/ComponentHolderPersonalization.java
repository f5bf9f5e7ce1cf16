/*
 * Holds one PersonalizationCache reference, fixed at construction.
 */
package config;

import cache.PersonalizationCache;

public class ComponentHolderPersonalization {
    public final PersonalizationCache cache;

    public ComponentHolderPersonalization(PersonalizationCache cache) {
        this.cache = cache;
    }
}
