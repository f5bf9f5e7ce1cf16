/*
 * Flag definitions with their defaults. Each fallback keeps its boxed type, Boolean, Long or
 * Integer, so a caller must cast get's result to the matching type.
 */
package measurement;

public final class Flags {
    public static final Flag BATCHES_ENABLED = new Flag("batches_enabled", Boolean.TRUE);
    public static final Flag TRIGGERS_ENABLED = new Flag("triggers_enabled", Boolean.TRUE);
    public static final Flag BATCH_FETCH_DELAY = new Flag("batch_fetch_delay", 5000L);
    public static final Flag TRIGGER_FETCH_DELAY_SECONDS = new Flag("trigger_fetch_delay_seconds", 30);
    public static final Flag TRIGGER_URI_MAX_AGE = new Flag("trigger_uri_max_age", 86400000L);
}
