// Stand-in for Tink's output prefix type, in the order of the proto's numbers.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public enum mg1 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY, UNRECOGNIZED;

    // The variant for this prefix type; LEGACY shares CRUNCHY's 0x00 prefix.
    <V> V pick(V tink, V crunchy, V noPrefix) throws GeneralSecurityException {
        switch (ordinal()) {
            case 1:
                return tink;
            case 2:
            case 4:
                return crunchy;
            case 3:
                return noPrefix;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + this);
        }
    }

    static mg1 of(Object variant, Object tink, Object crunchy, Object noPrefix) throws GeneralSecurityException {
        if (variant == tink) {
            return TINK;
        }
        if (variant == crunchy) {
            return CRUNCHY;
        }
        if (variant == noPrefix) {
            return RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
