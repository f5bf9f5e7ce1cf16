/*
 * Implements StateUpdate by carrying one immutable Object value.
 */
package state;

public class StateProvider implements StateUpdate {
    public final Object value;

    public StateProvider(Object value) {
        this.value = value;
    }
}
