/*
 * ServiceConnection for the client. On connect, a binder that implements ServiceBinder is handed
 * to client.connected on the app worker, and any other binder is ignored. A disconnect is posted
 * to the same worker as a DispatchRunnable.
 */
package measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.task.dispatch.DispatchRunnable;

public class ServiceWatcher implements ServiceConnection {
    public final ConnectionClient client;

    public ServiceWatcher(ConnectionClient client) {
        this.client = client;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder instanceof ServiceBinder) {
            client.host.lifecycle.post(() -> client.connected((ServiceBinder) binder));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.host.lifecycle.post(new DispatchRunnable(name, 12, this));
    }
}
