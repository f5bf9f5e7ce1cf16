/*
 * Runs each runnable synchronously on the thread calling execute, so exceptions propagate to that
 * caller.
 */
package concurrency;

import java.util.concurrent.Executor;

// Runs each runnable inline, in every role.
public class DirectExecutor implements Executor {
    public final int type;

    public DirectExecutor(int type) {
        this.type = type;
    }

    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
