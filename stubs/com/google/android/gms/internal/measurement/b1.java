// Stand-in for the measurement SDK's bundle-callback interface: the caller supplies it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface b1 {
    void a(Bundle result) throws RemoteException;
}
