/*
 * Front-end controller holding consent, user properties, session helpers and pending triggers.
 * updateConsent persists a ConsentPolicy only when forced or when Settings accepts its source, and
 * currentConsent follows only then. refreshTcfData calls checkOnWorkerThread first and mirrors
 * IABTCF_ entries into one string; processTriggers moves queued trigger timestamps into Settings
 * and empties the queue.
 */
package measurement;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.task.dispatch.DispatchRunnable;
import interceptors.EventInterceptor;
import session.SessionManager;

public class AppController extends FrontendComponent {
    public SharedPreferences.OnSharedPreferenceChangeListener tcfListener;
    public ConsentTask tcfTask;
    public ConsentTask triggerFetchTask;
    public final SessionRouter sessionHelper;
    public EventInterceptor eventInterceptor;
    public ConsentPolicy currentConsent;
    public String cachedAppInstanceId;
    public boolean collectionStarted;
    public final Map<String, Object> userProperties = new HashMap<>();
    final List<PendingEvent> pendingTriggers = new ArrayList<>();
    final SessionManager sessionManager;

    public AppController(MeasurementApp host) {
        super(host);
        sessionHelper = new SessionRouter(host);
        sessionManager = new SessionManager(host);
    }

    public void updateConsent(ConsentPolicy policy, boolean force) {
        Settings s = getSettings();
        if (force || s.canUpdateConsent(policy.source)) {
            // Source and encoded settings go into one edit, so both always come from the same
            // policy; apply commits in memory at once and writes to disk asynchronously.
            s.getPreferences().edit().putInt("consent_source", policy.source)
                    .putString("consent_settings", policy.encode()).apply();
            // Set only when the write happened, keeping the in-memory policy in step with what is
            // stored.
            currentConsent = policy;
        }
    }

    public void initConsent(ConsentPolicy policy) {
        currentConsent = policy;
    }

    public void setDmaConsent(ConsentMap map, boolean runNow) {
        DispatchRunnable r = new DispatchRunnable(map, 8, this);
        // runNow executes the dispatch on the caller's thread; otherwise it is posted to the
        // host's lifecycle and runs later.
        if (runNow) {
            r.run();
        } else {
            host.lifecycle.post(r);
        }
    }

    public void setUserProperty(String origin, String name, Object value, boolean unused) {
        // A later value for the same name replaces the earlier one.
        userProperties.put(name, value);
    }

    /** Copies the IABTCF_ values of the default preferences into tcf_data. */
    public void refreshTcfData() {
        checkOnWorkerThread();
        StringBuilder sb = new StringBuilder();
        // The TreeMap sorts keys, so output order is fixed: keys IABTCF_B=x and IABTCF_A=1 always
        // produce IABTCF_A=1;IABTCF_B=x; whatever order getAll returns.
        for (Map.Entry<String, ?> e : new TreeMap<>(getSettings().getDefaultPreferences().getAll()).entrySet()) {
            if (e.getKey().startsWith("IABTCF_")) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append(';');
            }
        }
        // When no key matches, an empty string is stored, replacing any earlier tcf_data.
        getSettings().getPreferences().edit().putString("tcf_data", sb.toString()).apply();
    }

    public void setCachedAppInstanceId(String id) {
        cachedAppInstanceId = id;
    }

    public void startCollection() {
        collectionStarted = true;
    }

    /**
     * Returns the live list, not a copy; whatever callers add here is what processTriggers later
     * drains.
     */
    public List<PendingEvent> getPendingTriggers() {
        return pendingTriggers;
    }

    public void processTriggers() {
        for (PendingEvent e : pendingTriggers) {
            // Each pending event's timestamp is stored under its id before the list is cleared, so
            // the same events are never written twice.
            getSettings().getTriggerTimestamps().put(e.id, e.timestamp);
        }
        pendingTriggers.clear();
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        // Without persist the value is not stored anywhere.
        if (persist) {
            getSettings().setMeasurementEnabled(enabled);
        }
    }
}
