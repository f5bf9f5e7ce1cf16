/*
 * A fixed-size record created for one coroutine context and filled in step by append, which keeps
 * each element beside the value recorded for it.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

// The elements updated for one context, each with the value its update returned.
public final class ThreadState {
    public final CoroutineContext context;
    public final ThreadContextElement<Object>[] elements;
    public final Object[] values;
    /**
     * Next free slot; more than n appends throw ArrayIndexOutOfBoundsException.
     */
    public int i;

    @SuppressWarnings("unchecked")
    public ThreadState(CoroutineContext context, int n) {
        this.context = context;
        this.elements = new ThreadContextElement[n];
        this.values = new Object[n];
    }

    public void append(ThreadContextElement<Object> element, Object value) {
        // Value and element share index i, so values[k] belongs to elements[k]; after two appends,
        // i is 2.
        values[i] = value;
        elements[i++] = element;
    }
}
