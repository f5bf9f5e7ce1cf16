// Stand-in for an ads SDK listener notified by a callback.
package com.google.android.gms.internal.ads;

public class b60 {
    public void n() {
    }
}
