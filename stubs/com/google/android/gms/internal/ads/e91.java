// Stand-in for Tink's AeadParameters base.
package com.google.android.gms.internal.ads;

public abstract class e91 extends w81 {
}
