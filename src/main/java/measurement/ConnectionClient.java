/*
 * Manages the binding to the measurement service: work given to enqueue runs at once when
 * connected, or waits in a queue while reconnect binds. connected stores the binder and drains the
 * queue; disconnect unbinds and drops the binder but leaves queued work in place.
 */
package measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ConnectionClient extends FrontendComponent {
    public ServiceBinder service;
    ServiceWatcher watcher;
    final List<Runnable> queue = new ArrayList<>();
    public long lastUsed;

    public ConnectionClient(MeasurementApp host) {
        super(host);
    }

    public boolean isConnected() {
        checkOnWorkerThread();
        return service != null;
    }

    public boolean isServiceReady() {
        // Requires both a binder and an empty queue, so it is false while queued work is waiting.
        return isConnected() && queue.isEmpty();
    }

    public void enqueue(Runnable task) {
        if (isConnected()) {
            task.run();
        } else {
            // The task is queued before reconnect so that connected runs it once the bind
            // completes.
            queue.add(task);
            reconnect();
        }
    }

    /** Binds when neither connected nor bound; a binding that lost its service reconnects by itself. */
    public void reconnect() {
        checkOnWorkerThread();
        // A non-null watcher means a bind is in progress or held, so repeated calls never bind
        // twice.
        if (service == null && watcher == null) {
            watcher = new ServiceWatcher(this);
            Context c = getContext();
            Intent i = new Intent().setComponent(new ComponentName(c, "com.google.android.gms.measurement.AppMeasurementService"));
            if (!c.bindService(i, watcher, Context.BIND_AUTO_CREATE)) {
                // A failed bindService clears watcher so the next call can try again; queued tasks
                // keep waiting.
                watcher = null;
            }
        }
    }

    void connected(ServiceBinder s) {
        service = s;
        // The queue is copied and cleared before running, so a task that enqueues again sees
        // isConnected true and runs directly instead of changing the list being iterated.
        List<Runnable> tasks = new ArrayList<>(queue);
        queue.clear();
        for (Runnable r : tasks) {
            r.run();
        }
    }

    public void disconnect() {
        checkOnWorkerThread();
        if (watcher != null) {
            getContext().unbindService(watcher);
            watcher = null;
        }
        service = null;
    }

    public void markServiceUsed() {
        lastUsed = SystemClock.elapsedRealtime();
    }

    public AppMetadata buildAppMetadata(boolean unused) {
        AppInfo info = host.getAppInfo();
        return new AppMetadata(info.getAppPackage(), info.getGmpAppId(), info.adMobAppId, info.version);
    }

    public void requestAppInstanceId(AtomicReference<String> ref) {
        // The lambda reads appInstanceIdPref when it runs, which may be after a reconnection, so
        // ref stays unset until then.
        enqueue(() -> ref.set(getSettings().appInstanceIdPref.get()));
    }
}
