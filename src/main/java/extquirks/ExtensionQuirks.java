/*
 * Looks up quirks by class through one static ServiceLocator built with a single ExtensionQuirk
 * instance.
 */
package extquirks;

import java.util.List;

import services.ServiceLocator;

public final class ExtensionQuirks {
    static final ServiceLocator QUIRKS = new ServiceLocator(0, List.of(new ExtensionQuirk()));

    public static <T> T get(Class<T> cls) {
        return QUIRKS.getService(cls);
    }
}
