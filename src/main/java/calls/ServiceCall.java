/*
 * Runnable that sends a role, app metadata and parameters to a connected service, logging instead
 * of throwing if the remote call fails.
 */
package calls;

import android.os.Bundle;
import android.os.RemoteException;

import measurement.AppMetadata;
import measurement.ConnectionClient;

public class ServiceCall implements Runnable {
    final ConnectionClient client;
    final AppMetadata metadata;
    final Bundle params;
    final int role;

    public ServiceCall(ConnectionClient client, AppMetadata metadata, Bundle params, int role) {
        this.client = client;
        this.metadata = metadata;
        this.params = params;
        this.role = role;
    }

    @Override
    public void run() {
        try {
            client.service.send(role, metadata, params);
        } catch (RemoteException e) {
            // Logged and swallowed, so an executor running this task never sees the failure.
            client.getLogger().error.log("Failed to send to the service", e);
        }
    }
}
