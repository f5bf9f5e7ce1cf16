/*
 * Single-method listener that receives each StateUpdate.
 */
package camera;

import state.StateUpdate;

public interface StateObserver {
    void onUpdate(StateUpdate update);
}
