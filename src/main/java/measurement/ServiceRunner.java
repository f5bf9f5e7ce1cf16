/*
 * Core component that owns the private measurement_service.db SQLite file. onInitialize opens the
 * file and creates the trigger_uris and conditional_properties tables if they are missing, so a
 * reopened file keeps its rows. Every access goes through getDatabase, which throws when called
 * off the worker thread, so the table query and the pruning must run on the core worker.
 */
package measurement;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

public class ServiceRunner extends CoreComponent {
    public SQLiteDatabase database;

    public ServiceRunner(ServiceCore core) {
        super(core);
    }

    @Override
    public void onInitialize() {
        database = core.context.openOrCreateDatabase("measurement_service.db", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT, trigger_uri TEXT,"
                + " timestamp_millis INTEGER, source INTEGER)");
        database.execSQL("CREATE TABLE IF NOT EXISTS conditional_properties (app_id TEXT, name TEXT, value TEXT,"
                + " expires_at INTEGER DEFAULT 0, PRIMARY KEY (app_id, name))");
    }

    public SQLiteDatabase getDatabase() {
        checkOnWorkerThread();
        return database;
    }

    public boolean hasTriggerTable() {
        // Counts schema rows of type table named trigger_uris; the result is true once
        // onInitialize has run on this file.
        return DatabaseUtils.longForQuery(getDatabase(), "SELECT count(*) FROM sqlite_master WHERE type = ? AND name = ?",
                new String[]{"table", "trigger_uris"}) > 0;
    }

    /** Deletes conditional properties whose expiry (0: none) has passed. */
    public void pruneStaleRecords() {
        getDatabase().delete("conditional_properties", "expires_at > 0 AND expires_at < ?",
                new String[]{String.valueOf(System.currentTimeMillis())});
    }
}
