// Stand-in for an ads SDK object that the consumer notifies.
package com.google.android.gms.internal.ads;

public class a40 {
    public void u() {
    }
}
