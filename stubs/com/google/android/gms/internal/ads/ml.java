// Stand-in for the ads custom-click listener interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface ml extends IInterface {
    void Q0(el ad, String assetName) throws RemoteException;
}
