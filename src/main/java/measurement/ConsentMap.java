/*
 * Consent map limited to ad user data and ad personalization; its serialized form is computed once
 * at construction from the source and the encoded entries.
 */
package measurement;

import android.os.Bundle;

import java.util.EnumMap;

/** DMA consent, stored as serialized: "source;key=STATUS;...". */
public final class ConsentMap extends ConsentPolicy {
    public final String serialized;

    // regulated and note are not kept: nothing reads them.
    public ConsentMap(EnumMap<ConsentType, ConsentStatus> settings, int source, Boolean regulated, String note) {
        super(settings, source);
        // The source is prefixed with no separator before encode's own leading semicolon: source 5
        // with only AD_USER_DATA granted gives 5;k=GRANTED, where k is that type's key.
        serialized = source + encode();
    }

    public ConsentMap(int source, Boolean adUserData, Boolean regulated, String note) {
        this(adUserData(adUserData), source, regulated, note);
    }

    static EnumMap<ConsentType, ConsentStatus> adUserData(Boolean b) {
        EnumMap<ConsentType, ConsentStatus> m = new EnumMap<>(ConsentType.class);
        // Null adds nothing and leaves the map empty, so hasConsent is false.
        if (b != null) {
            m.put(ConsentType.AD_USER_DATA, b ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
        }
        return m;
    }

    public static ConsentMap fromBundle(int source, Bundle b) {
        // Only the two ad consent types are read; values other than granted or denied are skipped.
        return new ConsentMap(read(b, ConsentType.AD_USER_DATA, ConsentType.AD_PERSONALIZATION), source, null, null);
    }

    public boolean hasConsent() {
        return hasSettings();
    }

    public static Boolean getPersonalizedAds(Bundle b) {
        ConsentStatus s = read(b, ConsentType.AD_PERSONALIZATION).get(ConsentType.AD_PERSONALIZATION);
        // Null means the bundle held no usable personalization value, as distinct from an explicit
        // denial.
        return s == null ? null : s == ConsentStatus.GRANTED;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
