// Stand-in for the ads custom-format ad interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface el extends IInterface {
}
