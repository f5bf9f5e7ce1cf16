/*
 * Wraps a Runnable and a volatile done flag, so a completion set on one thread is seen on others.
 */
package operations;

public class Operation {
    public final Runnable effect;
    public volatile boolean done;

    public Operation(Runnable effect) {
        this.effect = effect;
    }
}
