/*
 * Calls a bound client makes on the measurement service; ServiceDelegate implements both of them.
 */
package measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface ServiceBinder {
    void setCurrentScreen(long instanceId, String name, String className, String packageName) throws RemoteException;

    void send(int code, AppMetadata metadata, Bundle params) throws RemoteException;
}
