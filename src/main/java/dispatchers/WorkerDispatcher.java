/*
 * Forwards isDispatchNeeded and dispatch to a coroutine dispatcher, always passing the empty
 * coroutine context.
 */
package dispatchers;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class WorkerDispatcher {
    public final CoroutineDispatcher delegate;

    public WorkerDispatcher(CoroutineDispatcher delegate) {
        this.delegate = delegate;
    }

    public boolean isDispatchNeeded() {
        return delegate.isDispatchNeeded(EmptyCoroutineContext.INSTANCE);
    }

    /**
     * Scheduling and threads come from the delegate; this class adds no queueing of its own.
     */
    public void dispatch(LimitedQueue queue, Runnable task) {
        delegate.dispatch(EmptyCoroutineContext.INSTANCE, task);
    }
}
