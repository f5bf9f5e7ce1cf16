/*
 * Holds an immutable record of five strings, a long, a ClientInfo and a Bundle, all assigned once
 * by the constructor.
 */
package model;

import android.os.Bundle;

public final class AccountTokenInfo {
    public final String stringField1, stringField5, stringField6, stringField7, stringField8;
    public final long longField2;
    public final ClientInfo clientInfoField3;
    public final Bundle bundleField4;

    /**
     * Arguments match fields by their number suffix, and s5 to s8 come after b4.
     */
    public AccountTokenInfo(String s1, long l2, ClientInfo c3, Bundle b4, String s5, String s6, String s7,
            String s8) {
        stringField1 = s1; longField2 = l2; clientInfoField3 = c3; bundleField4 = b4; stringField5 = s5;
        stringField6 = s6; stringField7 = s7; stringField8 = s8;
    }
}
