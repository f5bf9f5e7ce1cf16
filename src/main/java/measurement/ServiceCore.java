/*
 * Service-side host that owns the worker lifecycle, the logger, the config, a ConfigStore and the
 * core components assigned through the public fields. ServiceDelegate posts binder calls onto its
 * worker, and appMetadata and the screen map are written there. Conditional properties go into the
 * conditional_properties table of ServiceRunner's database. That database's getter demands the
 * worker thread, so the property methods must run on the worker.
 */
package measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceCore extends WorkerHost {
    public final Context context;
    final ServiceLifecycle lifecycle = new ServiceLifecycle("Measurement Service");
    final Logger logger = new Logger("FA");
    final AppConfig config;
    public ConfigStore configStore = new ConfigStore();
    public List<Runnable> pendingTasks;
    public ServiceDelegate delegate;
    public ServiceRunner store;
    public EventRouter eventRouter;
    public ConnectionRouter connectionRouter;
    public ScreenManager screenManager;
    public UploadScheduler uploadScheduler;
    public UploadRunner uploadRunner;
    public int expectedComponents;
    public int initializedComponents;
    /**
     * Latest AppMetadata for each package name; every send replaces the entry.
     */
    final Map<String, AppMetadata> appMetadata = new HashMap<>();

    public ServiceCore(Context context) {
        this.context = context;
        config = new AppConfig(context);
    }

    @Override
    public ServiceLifecycle getScheduler() {
        return lifecycle;
    }

    public void checkInitialized() {
        checkReady();
    }

    public AppConfig getConfig() {
        return config;
    }

    public Logger getLogger() {
        return logger;
    }

    public static void requireInitialized(CoreComponent c) {
        MeasurementApp.requireActive(c);
        if (!c.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public void processPendingTasks() {
        // Cleared before the loop runs, so a task that reads pendingTasks sees null while the
        // detached list is iterated.
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        for (Runnable r : tasks) {
            r.run();
        }
    }

    public void scheduleNextUpload() {
        uploadScheduler.nextUploadAt = System.currentTimeMillis();
    }

    public AppMetadata getAppMetadata(String packageName) {
        return appMetadata.get(packageName);
    }

    public void setConditionalProperty(EventRecord record, AppMetadata metadata) {
        // Replaces any row with the same app_id and name, which form the table's primary key; the
        // value is written as text through String.valueOf.
        ContentValues v = new ContentValues();
        v.put("app_id", metadata.packageName);
        v.put("name", record.property.name);
        v.put("value", String.valueOf(record.property.getValue()));
        store.getDatabase().insertWithOnConflict("conditional_properties", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeConditionalProperty(EventRecord record, AppMetadata metadata) {
        // Deletes by the same app_id and name pair that the insert uses as its key.
        store.getDatabase().delete("conditional_properties", "app_id = ? and name = ?",
                new String[]{metadata.packageName, record.property.name});
    }
}
