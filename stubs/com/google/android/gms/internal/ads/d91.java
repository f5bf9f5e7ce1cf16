// Stand-in for Tink's AeadKey base.
package com.google.android.gms.internal.ads;

public abstract class d91 extends crypto.CryptoKey {
}
