/*
 * Work that schedule posts to the main looper after delay milliseconds, wrapped in a
 * DispatchRunnable with the host. scheduledAt keeps the wall-clock posting time and is volatile,
 * so reads on other threads see the latest value.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;

import app.task.dispatch.DispatchRunnable;

public abstract class PendingWork {
    final WorkerHost host;
    public volatile long scheduledAt;

    public PendingWork(WorkerHost host) {
        this.host = host;
    }

    public abstract void runTask();

    public void schedule(long delay) {
        scheduledAt = System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(host, 1, this), delay);
    }
}
