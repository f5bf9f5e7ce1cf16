/*
 * Wraps the one Executor that work posted through this handle runs on.
 */
package tasks;

import java.util.concurrent.Executor;

// A serial queue that message handlers can be run on.
public class TaskHandle {
    public final Executor executor;

    public TaskHandle(Executor executor) {
        this.executor = executor;
    }
}
