/*
 * Base state pairing a RegistryOwner with a map of surfaces keyed by request; the map is a plain
 * HashMap, so concurrent use needs outside locking.
 */
package core;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

import app.dispatch2.RegistryOwner;

public abstract class SurfaceState {
    public final RegistryOwner owner;
    /** Surface request to its Surface. */
    public final Map<Object, Surface> surfaces = new HashMap<>();

    protected SurfaceState(RegistryOwner owner) {
        this.owner = owner;
    }
}
