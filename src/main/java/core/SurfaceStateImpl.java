/*
 * Concrete SurfaceState that only passes the owner up to the base constructor.
 */
package core;

import app.dispatch2.RegistryOwner;

public class SurfaceStateImpl extends SurfaceState {
    public SurfaceStateImpl(RegistryOwner owner) {
        super(owner);
    }
}
