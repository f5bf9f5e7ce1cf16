/*
 * Copies the three strings of an AppOptions into a new mutable Options; the static cache map is
 * shared process-wide.
 */
package apps;

import java.util.HashMap;

import appcore.AppOptions;

public class AppMapper {
    public static final HashMap<String, Object> cache = new HashMap<>();

    public static Options optionsFrom(AppOptions from) {
        Options o = new Options();
        o.apiKey = from.apiKey;
        o.appId = from.appId;
        o.projectId = from.projectId;
        return o;
    }
}
