/*
 * Returns fresh HashMap copies of a config instance's settings or of string parameters, so
 * changing the result leaves the source map unchanged.
 */
package reporting;

import java.util.HashMap;
import java.util.Map;

import config.ConfigInstance;

public class Reporter {
    public static HashMap<String, Object> toMap(ConfigInstance instance) {
        return new HashMap<>(instance.settings);
    }

    public static HashMap<String, Object> parametersOf(Map<String, String> parameters) {
        return new HashMap<>(parameters);
    }
}
