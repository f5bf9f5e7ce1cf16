// Stand-in for a JavaScript event handler of the ads engine.
package com.google.android.gms.internal.ads;

public class nm {
}
