/*
 * Holds one shared ThreadGuard, named for the main thread.
 */
package threads;

public final class ThreadGuards {
    public static final ThreadGuard mainThread = new ThreadGuard();
}
