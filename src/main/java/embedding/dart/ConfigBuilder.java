/*
 * Plain field bag whose four Object fields start out null.
 */
package embedding.dart;

import java.util.HashMap;

// The int selects the role; role 9 builds scheduler settings. Callers cast the fields.
public class ConfigBuilder {
    public Object values;
    public Object clock;
    public Object entrypoint;
    public Object entrypointFunction;

    public ConfigBuilder(int type, int extra) {
        // Any other type leaves values null, like the remaining fields.
        if (type == 9) {
            this.values = new HashMap<>();
        }
    }
}
