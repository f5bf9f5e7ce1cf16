// Stand-in for an ads component parent: nothing is read from it.
package com.google.android.gms.internal.ads;

public class f00 {
}
