// Stand-in for an ads config: nothing is read from it.
package com.google.android.gms.internal.ads;

public class zm {
}
