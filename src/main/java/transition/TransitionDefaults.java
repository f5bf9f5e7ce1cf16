/*
 * Holds a single int constant, VALUE.
 */
package transition;

public final class TransitionDefaults {
    public static final int VALUE = 0;
}
