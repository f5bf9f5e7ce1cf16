/*
 * One preference key holding a string or a boolean, looked up through the supplier on each call.
 * Storing null removes the key, so get returns null again afterwards. getBundle parses the stored
 * string as a JSON object into a Bundle of strings.
 */
package measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Iterator;
import java.util.function.Supplier;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingCache {
    final Supplier<SharedPreferences> prefs;
    final String key;

    public SettingCache(Supplier<SharedPreferences> prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.get().getString(key, null);
    }

    public void set(String v) {
        SharedPreferences.Editor e = prefs.get().edit();
        (v == null ? e.remove(key) : e.putString(key, v)).apply();
    }

    public void set(boolean v) {
        prefs.get().edit().putBoolean(key, v).apply();
    }

    /** The value as a JSON object of strings; null when unset or not JSON. */
    public Bundle getBundle() {
        String s = get();
        if (s == null) {
            return null;
        }
        Bundle b = new Bundle();
        try {
            JSONObject o = new JSONObject(s);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                // getString turns numbers and booleans into text, so {"a":1} gives key a with the
                // string value "1".
                b.putString(k, o.getString(k));
            }
        } catch (JSONException e) {
            return null;
        }
        return b;
    }
}
