/*
 * One named daemon worker thread behind a single-thread executor. post queues runnables in order,
 * and checkOnWorkerThread compares the caller with the thread the factory created.
 */
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceLifecycle {
    final ExecutorService executor;
    volatile Thread thread;

    public ServiceLifecycle(String threadName) {
        executor = Executors.newSingleThreadExecutor(r -> {
            // Recorded so the check can compare threads. Before the first post no thread exists
            // yet, so the check throws on every thread.
            thread = new Thread(r, threadName);
            thread.setDaemon(true);
            return thread;
        });
    }

    public void post(Runnable r) {
        executor.execute(r);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
