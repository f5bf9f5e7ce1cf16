/*
 * Priorities an option value can be held at; OptionStore's EnumMaps iterate them in declaration
 * order, ALWAYS_OVERRIDE first.
 */
package config;

public enum OptionPriority {
    ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
}
