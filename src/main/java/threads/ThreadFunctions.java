/*
 * Folds over a CoroutineContext's elements that act only on ThreadContextElement entries: counting
 * them, finding the first one, and applying each to a ThreadState.
 */
package threads;

import coroutines.ThreadState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

@SuppressWarnings("unchecked")
public final class ThreadFunctions {
    // Folds to the boxed 0, the only element, or the count of elements (from 2).
    public static final Function2<Object, CoroutineContext.Element, Object> COUNT_ALL = (count, e) -> {
        if (!(e instanceof ThreadContextElement)) {
            return count;
        }
        // Starting from 0, the first element gives the element itself, the second gives 2 and the
        // third gives 3. Other kinds of element leave the accumulator as it is.
        int n = count instanceof Integer ? (Integer) count : 1;
        return n == 0 ? e : Integer.valueOf(n + 1);
    };

    public static final Function2<Object, CoroutineContext.Element, Object> FIND_ONE =
            (found, e) -> found != null || !(e instanceof ThreadContextElement) ? found : e;

    public static final Function2<ThreadState, CoroutineContext.Element, ThreadState> UPDATE_STATE = (state, e) -> {
        if (e instanceof ThreadContextElement) {
            ThreadContextElement<Object> t = (ThreadContextElement<Object>) e;
            // updateThreadContext installs the element's value on this thread and returns the
            // previous value, which is kept with the element.
            state.append(t, t.updateThreadContext(state.context));
        }
        return state;
    };
}
