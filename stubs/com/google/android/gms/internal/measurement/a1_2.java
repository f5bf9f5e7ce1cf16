// Stand-in for the measurement SDK's result-callback interface: the caller supplies it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface a1_2 {
    void d0(Bundle result) throws RemoteException;
}
