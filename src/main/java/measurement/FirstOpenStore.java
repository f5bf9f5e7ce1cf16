/*
 * A long under one key of a preferences file. The supplier is called on every get and set, so the
 * file may be bound after construction.
 */
package measurement;

import android.content.SharedPreferences;

import java.util.function.Supplier;

public class FirstOpenStore {
    final Supplier<SharedPreferences> prefs;
    final String key;

    public FirstOpenStore(Supplier<SharedPreferences> prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long get() {
        // 0 when the key was never written.
        return prefs.get().getLong(key, 0L);
    }

    public void set(long v) {
        prefs.get().edit().putLong(key, v).apply();
    }
}
