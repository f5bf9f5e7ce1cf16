/*
 * An OptionStore that callers fill by putting values, each stored at one fixed priority.
 */
package config;

import java.util.EnumMap;

public final class Constructor extends OptionStore {
    public static Constructor create() {
        return new Constructor();
    }

    public void put(Option option, Object value) {
        // Stored at OPTIONAL, the last priority in EnumMap order, so any other priority already
        // held for the option still wins in get.
        options.computeIfAbsent(option, o -> new EnumMap<>(OptionPriority.class)).put(OptionPriority.OPTIONAL, value);
    }
}
