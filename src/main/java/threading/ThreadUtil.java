/*
 * True only when it is called on the thread of the main Looper.
 */
package threading;

import android.os.Looper;

public final class ThreadUtil {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
