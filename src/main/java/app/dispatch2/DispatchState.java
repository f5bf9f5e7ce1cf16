/*
 * Holds the root list of DispatchCallbacks, kept by reference rather than copied.
 */
package app.dispatch2;

import java.util.ArrayList;

public final class DispatchState {
    public final ArrayList<DispatchCallback> root;

    public DispatchState(ArrayList<DispatchCallback> root) {
        this.root = root;
    }
}
