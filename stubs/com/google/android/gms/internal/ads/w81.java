// Stand-in for Tink's Parameters base.
package com.google.android.gms.internal.ads;

public abstract class w81 {
}
