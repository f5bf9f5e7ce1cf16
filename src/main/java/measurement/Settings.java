/*
 * Front-end component that owns the app_measurement_prefs file and the typed accessors over it.
 * initialize only registers the component. onInitialize binds the preferences field, and every
 * FirstOpenStore and SettingCache reads that field through its lambda, so none of them work before
 * then. Consent, DMA consent, the measurement switch, deferred collection and session expiry all
 * go through getPreferences, which requires the app worker thread.
 */
package measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

/** All values live in one preferences file, so clearing it resets every wrapper. */
public class Settings extends FrontendComponent {
    public SharedPreferences preferences;
    /**
     * Each lambda reads preferences when it is called, not at construction, so these can be built
     * before the field is set.
     */
    public final FirstOpenStore firstOpenTimeStore = new FirstOpenStore(() -> preferences, "first_open_time");
    public final FirstOpenStore sessionIdStore = new FirstOpenStore(() -> preferences, "session_id");
    public final SettingCache adPersonalizationPref = new SettingCache(() -> preferences, "personalized_ads");
    public final SettingCache cachedEventPref = new SettingCache(() -> preferences, "cached_event");
    public final SettingCache appInstanceIdPref = new SettingCache(() -> preferences, "app_instance_id");
    public final SettingCache featureRolloutsPref = new SettingCache(() -> preferences, "feature_rollouts");
    public final SettingCache defaultEventParams = new SettingCache(() -> preferences, "default_event_parameters");
    public final SettingCache initCompletePref = new SettingCache(() -> preferences, "init_complete");
    /**
     * Kept in memory only, never written to preferences.
     */
    final SparseArray<Long> triggerTimestamps = new SparseArray<>();

    public Settings(MeasurementApp host) {
        super(host);
    }

    @Override
    public void initialize() {
        host.expectedComponents++;
    }

    @Override
    public void onInitialize() {
        preferences = getContext().getSharedPreferences("app_measurement_prefs", 0);
    }

    public SharedPreferences getPreferences() {
        checkOnWorkerThread();
        return preferences;
    }

    public ConsentPolicy getConsent() {
        SharedPreferences p = getPreferences();
        // The source defaults to 100 when none was stored.
        return new ConsentPolicy(ConsentPolicy.parse(p.getString("consent_settings", "")), p.getInt("consent_source", 100));
    }

    public boolean canUpdateConsent(int source) {
        return ConsentPolicy.isHigherPriority(source, getConsent().source);
    }

    public ConsentMap getDmaConsent() {
        String s = getPreferences().getString("dma_consent_settings", "100");
        // The source is the number before the first semicolon. Example: the default "100" has no
        // semicolon, so the whole string parses to 100. A non-numeric prefix throws
        // NumberFormatException.
        return new ConsentMap(ConsentPolicy.parse(s), Integer.parseInt(s.split(";")[0]), null, null);
    }

    public Boolean getMeasurementEnabled() {
        SharedPreferences p = getPreferences();
        // Null when the key was never set, so callers can tell unset from false.
        return p.contains("measurement_enabled") ? p.getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        SharedPreferences.Editor e = getPreferences().edit();
        (enabled == null ? e.remove("measurement_enabled") : e.putBoolean("measurement_enabled", enabled)).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public SharedPreferences getDefaultPreferences() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", 0);
    }

    public SparseArray<Long> getTriggerTimestamps() {
        return triggerTimestamps;
    }

    public boolean isSessionExpired(long now) {
        // True when more than 1800000 ms, that is 30 minutes, have passed since
        // last_session_activity. With no stored activity the base is 0, so any real clock time
        // counts as expired.
        return now - getPreferences().getLong("last_session_activity", 0) > 1800000;
    }
}
