/*
 * Holds one mutable static policy int, starting at 0 and shared by all code through the class.
 */
package strictmode;

public final class StrictModeConfig {
    public static int policy = 0;
}
