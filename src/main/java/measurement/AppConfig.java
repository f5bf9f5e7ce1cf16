/*
 * Answers configuration questions for one Context: flag values come from an optional ConfigStore
 * keyed by package, booleans from the application's manifest meta-data.
 */
package measurement;

import android.content.Context;
import android.os.Bundle;

public final class AppConfig {
    final Context context;
    public String debugPackage;
    public ConfigStore configSource;

    public AppConfig(Context context) {
        this.context = context;
    }

    public boolean isEnabled(String pkg, Flag flag) {
        String v = configSource == null ? null : configSource.get(pkg, flag.name);
        // A missing store or entry passes null to flag.get; a stored string goes through
        // Boolean.valueOf, so only "true", in any letter case, becomes true.
        return (Boolean) flag.get(v == null ? null : Boolean.valueOf(v));
    }

    public Boolean getBoolean(String key) {
        Bundle meta = context.getApplicationInfo().metaData;
        // Absent meta-data or an absent key gives null, which callers use to tell unset apart from
        // false.
        return meta == null || !meta.containsKey(key) ? null : meta.getBoolean(key);
    }

    public ConsentStatus getConsentSetting(String key, boolean dma) {
        Boolean b = getBoolean(key);
        return b == null ? ConsentStatus.UNINITIALIZED : b ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    public boolean isPackageSide() {
        return "com.google.android.gms".equals(context.getPackageName());
    }

    /**
     * True whenever the meta-data key is present, whether its value is true or false.
     */
    public boolean hasCollectionOverride() {
        return getBoolean("deferred_analytics_collection") != null;
    }
}
