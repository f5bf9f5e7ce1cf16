/*
 * Stores app set ID data in a private SharedPreferences file; updateLastUsedTime records the
 * current wall-clock millis.
 */
package app.task.dispatch;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void updateLastUsedTime(Context context) throws AppSetIdLookupException {
        // commit writes synchronously and returns false on failure, which becomes an
        // AppSetIdLookupException.
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdLookupException("Failed to store the app set ID last used time.");
        }
    }
}
