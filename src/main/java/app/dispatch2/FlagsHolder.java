/*
 * One mutable static int, starting at zero, shared process-wide without synchronization.
 */
package app.dispatch2;

public final class FlagsHolder {
    public static int flag = 0;
}
