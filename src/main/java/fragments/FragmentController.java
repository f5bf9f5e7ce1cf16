/*
 * Pairs a FragmentStore with an ArrayDeque of LaunchedRequest entries, each a fragment who and
 * request code.
 */
package fragments;

import java.util.ArrayDeque;

import state.FragmentStore;

public final class FragmentController {
    public final ArrayDeque<LaunchedRequest> launchedRequests = new ArrayDeque<>();
    public final FragmentStore store;

    public FragmentController(FragmentStore store) {
        this.store = store;
    }
}
