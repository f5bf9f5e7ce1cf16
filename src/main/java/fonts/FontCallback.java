/*
 * FontProvider.load calls onTypefaceRetrieved or onFailed for each fetch; a null typeface is
 * turned into a failure, so callback.fail sees both fetch errors and empty results.
 */
package fonts;

import android.graphics.Typeface;

import java.util.concurrent.ThreadPoolExecutor;

import util.Logger;

/** Receives a font load's result; either way the loading pool is shut down. */
public class FontCallback {
    public final Logger callback;
    public final ThreadPoolExecutor executor;
    /**
     * Volatile so that a thread other than the loading one reads the stored typeface once the load
     * has finished.
     */
    public volatile Typeface typeface;

    public FontCallback(Logger callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onTypefaceRetrieved(Typeface typeface) {
        if (typeface == null) {
            onFailed(new IllegalStateException("Typeface is null"));
            return;
        }
        this.typeface = typeface;
        executor.shutdown();
    }

    public void onFailed(Throwable t) {
        callback.fail(t);
        executor.shutdown();
    }
}
