/*
 * Holds consent statuses per ConsentType with the source that set them, and converts them to and
 * from Bundles and a semicolon string. read accepts only the exact strings granted and denied,
 * encode writes ;key=STATUS per entry in enum order, and parse reverses encode.
 */
package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class ConsentPolicy {
    public final EnumMap<ConsentType, ConsentStatus> settings;
    public final int source;

    public ConsentPolicy(int source) {
        this(new EnumMap<>(ConsentType.class), source);
    }

    public ConsentPolicy(EnumMap<ConsentType, ConsentStatus> settings, int source) {
        this.settings = settings;
        this.source = source;
    }

    static EnumMap<ConsentType, ConsentStatus> read(Bundle b, ConsentType... types) {
        EnumMap<ConsentType, ConsentStatus> m = new EnumMap<>(ConsentType.class);
        for (ConsentType t : types) {
            // A missing key or any other value, including uppercase GRANTED, leaves the type
            // absent rather than storing UNINITIALIZED.
            String v = b.getString(t.key);
            if ("granted".equals(v)) {
                m.put(t, ConsentStatus.GRANTED);
            } else if ("denied".equals(v)) {
                m.put(t, ConsentStatus.DENIED);
            }
        }
        return m;
    }

    /** Parses what encode() writes: ";key=STATUS" entries. */
    static EnumMap<ConsentType, ConsentStatus> parse(String s) {
        EnumMap<ConsentType, ConsentStatus> m = new EnumMap<>(ConsentType.class);
        // The empty part before the first semicolon matches nothing; a status name that is not an
        // enum constant makes valueOf throw IllegalArgumentException.
        for (String part : s.split(";")) {
            for (ConsentType t : ConsentType.values()) {
                if (part.startsWith(t.key + "=")) {
                    // The status starts right after key and equals sign, so ;k=DENIED maps type k
                    // to DENIED.
                    m.put(t, ConsentStatus.valueOf(part.substring(t.key.length() + 1)));
                }
            }
        }
        return m;
    }

    String encode() {
        StringBuilder sb = new StringBuilder();
        // EnumMap iterates in declaration order, so equal maps always encode to the same string.
        for (Map.Entry<ConsentType, ConsentStatus> e : settings.entrySet()) {
            sb.append(';').append(e.getKey().key).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    public static ConsentPolicy fromBundle(int source, Bundle b) {
        return new ConsentPolicy(read(b, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE), source);
    }

    public boolean hasSettings() {
        return !settings.isEmpty();
    }

    /** A lower source number takes precedence. */
    public static boolean isHigherPriority(int a, int b) {
        // Ties count as higher priority: (3, 3) and (1, 3) give true, while (3, 1) gives false.
        return a <= b;
    }

    public boolean isGranted(ConsentType t) {
        // Absent and UNINITIALIZED both count as granted; only an explicit DENIED returns false.
        return settings.get(t) != ConsentStatus.DENIED;
    }

    public boolean isAnalyticsStorageGranted() {
        return isGranted(ConsentType.ANALYTICS_STORAGE);
    }
}
