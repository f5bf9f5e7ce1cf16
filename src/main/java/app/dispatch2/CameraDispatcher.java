/*
 * Records every dispatched request in a thread-safe list, then completes the supplied completer
 * with that same request object.
 */
package app.dispatch2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import futures.Completer;

/** The camera's request queue: keeps each request and completes its completer with it. */
public class CameraDispatcher {
    public final List<Object> dispatched = new CopyOnWriteArrayList<>();

    public void dispatch(Object request, Completer completer) {
        // Recorded first, so the request is already listed when complete is called.
        dispatched.add(request);
        completer.complete(request);
    }
}
