/*
 * Keeps option values in a TreeMap from option to an EnumMap of priority to value. A read first
 * asks getInfo which priority to use, then fetches that entry through getWithPriority. Only
 * subclasses such as Constructor can write, through the protected map.
 */
package config;

import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.dispatch2.OptionCallback;

// Options held at one or more priorities; the strongest priority held wins.
public class OptionStore implements Config {
    public static final OptionStore INSTANCE = new OptionStore();

    /**
     * Keys compare by id rather than by Option identity, so two Option objects with the same id
     * share one entry and iteration runs in id order; a null id or null option throws when
     * compared.
     */
    protected final TreeMap<Option, EnumMap<OptionPriority, Object>> options = new TreeMap<>(Comparator.comparing((Option o) -> o.id));

    @Override
    public Object get(Option option) {
        // For example, with ALWAYS_OVERRIDE and OPTIONAL both held, getInfo picks ALWAYS_OVERRIDE
        // and its value is returned; nothing held throws IllegalArgumentException.
        return getWithPriority(option, getInfo(option));
    }

    @Override
    public Object getWithPriority(Option option, OptionPriority priority) {
        EnumMap<OptionPriority, Object> held = options.get(option);
        // A priority held with a null value still counts as present, so containsKey, not a null
        // check, tells held from missing.
        if (held == null || !held.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority " + priority);
        }
        return held.get(priority);
    }

    @Override
    public boolean containsKey(Option option) {
        return options.containsKey(option);
    }

    @Override
    public Set<Option> listOptions() {
        // Read-only live view, so later writes to the store show up in it.
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Set<OptionPriority> keys(Option option) {
        EnumMap<OptionPriority, Object> held = options.get(option);
        // An unknown option gives an empty set rather than throwing, unlike getInfo.
        return held == null ? Collections.emptySet() : Collections.unmodifiableSet(held.keySet());
    }

    @Override
    public OptionPriority getInfo(Option option) {
        EnumMap<OptionPriority, Object> held = options.get(option);
        // An option key whose priority map is empty is contained yet has no priority to report, so
        // it is treated as missing.
        if (held == null || held.isEmpty()) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        // EnumMap iterates by ordinal, so this is the lowest-ordinal priority held:
        // ALWAYS_OVERRIDE before REQUIRED before OPTIONAL.
        return held.keySet().iterator().next();
    }

    @Override
    public Object set(Option option, Object defaultValue) {
        // Writes nothing: returns the held value, otherwise the given default; a key with an empty
        // priority map still throws through get.
        return containsKey(option) ? get(option) : defaultValue;
    }

    @Override
    public void visitOptions(OptionCallback callback) {
        // Visiting ends as soon as the callback returns false, leaving later options unseen.
        for (Option option : options.keySet()) {
            if (!callback.visit(option)) {
                return;
            }
        }
    }
}
