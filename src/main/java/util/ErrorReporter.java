/*
 * Hands a coroutine error to kotlinx, which uses the context's exception handler if it has one.
 */
package util;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ErrorReporter {
    public static void handleException(CoroutineContext context, Throwable th) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, th);
    }
}
