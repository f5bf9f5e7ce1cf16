// Stand-in for an ads SDK listener that receives load errors.
package com.google.android.gms.internal.ads;

public class g60 {
    public void d(errors.AdError error) {
    }
}
