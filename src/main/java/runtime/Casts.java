/*
 * Casts an Object to a raw Map without checking key or value types.
 */
package runtime;

import java.util.Map;

public final class Casts {
    /** null stays null; anything but a Map throws ClassCastException. */
    public static Map asMap(Object value) {
        return (Map) value;
    }
}
