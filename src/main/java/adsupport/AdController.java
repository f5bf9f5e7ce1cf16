/*
 * Holds a mutable reference to an iy listener, set at construction and reassignable later.
 */
package adsupport;

import com.google.android.gms.internal.ads.iy;

public final class AdController {
    public iy listener;

    public AdController(iy listener) {
        this.listener = listener;
    }
}
