/*
 * Runs one font fetch per load call: the task queries FontsContract with the stored request,
 * builds a Typeface from the returned fonts and reports to a FontCallback. The executor is read
 * under lock once at the start, so a concurrent change affects only later loads.
 */
package fonts;

import android.content.Context;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;

/** Fetches a font from a font provider and builds its Typeface. */
public class FontProvider {
    public final Object lock = new Object();
    /** Where load runs; guarded by lock. Null runs it on the caller's thread. */
    public Executor executor;
    public final Context context;
    public final FontRequest request;

    public FontProvider(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    public void load(FontCallback callback) {
        Executor ex;
        synchronized (lock) {
            ex = executor;
        }
        // Every outcome, including a non-OK status and any exception from fetching or building,
        // reaches the callback; nothing propagates to the caller or the executor.
        Runnable task = () -> {
            try {
                FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
                if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                    throw new IllegalStateException("Font fetch failed with status " + result.getStatusCode());
                }
                callback.onTypefaceRetrieved(FontsContract.buildTypeface(context, null, result.getFonts()));
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        };
        // With no executor set, the fetch blocks the calling thread until the callback has run.
        if (ex == null) {
            task.run();
        } else {
            ex.execute(task);
        }
    }
}
