/*
 * get("p", "f") reads entry p/f and returns null when it is unset; values is filled directly by
 * callers.
 */
package measurement;

import java.util.HashMap;
import java.util.Map;

/** Flag values set per package, keyed "package/flag". */
public final class ConfigStore {
    public final Map<String, String> values = new HashMap<>();

    public String get(String pkg, String flag) {
        return values.get(pkg + "/" + flag);
    }
}
