/*
 * Tasks go into a lock-free queue. submit claims a worker slot under the lock and, if it gets one,
 * dispatches a DispatchRunnable carrying the first task taken. A worker keeps calling nextTask to
 * drain the queue and gives its slot back only when nothing is left.
 */
package dispatchers;

import app.task.dispatch.DispatchRunnable;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Runs submitted tasks on at most `parallelism` dispatched workers at once. */
public class LimitedQueue {
    public final WorkerDispatcher dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object lock = new Object();
    private int running;

    public LimitedQueue(WorkerDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    public void submit(Runnable task) {
        queue.add(task);
        synchronized (lock) {
            // With every slot busy the task stays queued, and a running worker's nextTask will
            // take it.
            if (running >= parallelism) {
                return;
            }
            running++;
        }
        // May be null if another worker already took the task; in that case nextTask has already
        // released the slot claimed above.
        Runnable next = nextTask();
        if (next != null) {
            dispatcher.dispatch(this, new DispatchRunnable(this, next, 25));
        }
    }

    /** The next queued task; null, with one worker fewer counted, when the queue stays empty. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            // The recheck under the lock keeps a late task from being stranded: with parallelism
            // 1, if submit adds a task and sees the slot busy while the worker has just polled
            // null, the worker finds the queue non-empty, counts itself again and loops to take
            // it.
            synchronized (lock) {
                running--;
                if (queue.isEmpty()) {
                    return null;
                }
                running++;
            }
        }
    }
}
