/*
 * Looks up quirks by class in a fixed list of one DefaultQuirk and one SessionQuirk; any class not
 * in the list gives null.
 */
package quirks;

import java.util.List;

import services.ServiceLocator;

public final class DeviceQuirks {
    static final ServiceLocator QUIRKS = new ServiceLocator(0, List.of(new DefaultQuirk(), new SessionQuirk()));

    public static <T> T get(Class<T> cls) {
        return QUIRKS.getService(cls);
    }
}
