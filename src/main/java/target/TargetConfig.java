/*
 * Two shared option keys: one for a target class and one for its name.
 */
package target;

import config.Option;

public final class TargetConfig {
    public static final Option TARGET_CLASS = new Option("target.class");
    public static final Option TARGET_NAME = new Option("target.name");
}
