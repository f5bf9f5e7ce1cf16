/*
 * check tests the thread argument, not the caller's thread, against the main looper's thread, so
 * pass current() to guard the calling code.
 */
package checks;

import android.os.Looper;

public final class ThreadChecks {
    public static Thread current() {
        return Thread.currentThread();
    }

    /** Throws IllegalStateException(message) unless thread is the main thread. */
    public static void check(String message, Thread thread) {
        if (thread != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException(message);
        }
    }
}
