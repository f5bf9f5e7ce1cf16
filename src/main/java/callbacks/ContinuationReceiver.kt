/*
 * Bridges Android's OutcomeReceiver callbacks to a suspended Kotlin coroutine continuation.
 */
package callbacks

import android.os.OutcomeReceiver
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the continuation once, with the first result or error.
class ContinuationReceiver<R>(private val continuation: Continuation<R>) : OutcomeReceiver<R, Exception> {
    private val done = AtomicBoolean(false)

    override fun onResult(result: R) {
        // compareAndSet lets only the first callback through, because resuming a continuation a
        // second time throws IllegalStateException.
        if (done.compareAndSet(false, true)) continuation.resume(result)
    }

    override fun onError(error: Exception) {
        if (done.compareAndSet(false, true)) continuation.resumeWithException(error)
    }
}
