/*
 * Builds an asynchronous Handler for a Looper, so its messages are not held back by sync barriers.
 */
package profile;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
