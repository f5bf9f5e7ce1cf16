/*
 * Holds an immutable request of twenty-six values, set once by a constructor whose parameter
 * numbers match the field numbers: ints, longs, Bundles, string lists, flags, strings, a
 * TextValue, a Location and a StringPair.
 */
package model;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

import parcel.SwitchParcelCreator;

public final class ExtendedRequest {
    /**
     * The Parcelable CREATOR is a SwitchParcelCreator given 14.
     */
    public static final Parcelable.Creator<ExtendedRequest> CREATOR = new SwitchParcelCreator(14);
    public final int intField1, intField4, intField7, intField20, intField23, intField25;
    public final long longField2, longField26;
    public final Bundle bundleField3, bundleField13, bundleField14;
    /**
     * Lists are kept as the very objects passed in, so later changes to a caller's list show
     * through these fields.
     */
    public final List<String> listField5, listField15, listField22;
    public final boolean flagField6, flagField8, flagField18;
    public final String stringField9, stringField12, stringField16, stringField17, stringField21,
            stringField24;
    public final TextValue textValueField10;
    public final Location locationField11;
    public final StringPair stringPairField19;

    /**
     * Parameters run in numeric order 1 to 26, not in the grouping of the field declarations, so
     * callers must pass values in that order; for example i4 is the fourth argument and l26, the
     * last, becomes longField26.
     */
    public ExtendedRequest(int i1, long l2, Bundle b3, int i4, List<String> l5, boolean f6, int i7,
            boolean f8, String s9, TextValue t10, Location l11, String s12, Bundle b13, Bundle b14,
            List<String> l15, String s16, String s17, boolean f18, StringPair s19, int i20, String s21,
            List<String> l22, int i23, String s24, int i25, long l26) {
        intField1 = i1; longField2 = l2; bundleField3 = b3; intField4 = i4; listField5 = l5; flagField6 = f6;
        intField7 = i7; flagField8 = f8; stringField9 = s9; textValueField10 = t10; locationField11 = l11;
        stringField12 = s12; bundleField13 = b13; bundleField14 = b14; listField15 = l15; stringField16 = s16;
        stringField17 = s17; flagField18 = f18; stringPairField19 = s19; intField20 = i20;
        stringField21 = s21; listField22 = l22; intField23 = i23; stringField24 = s24; intField25 = i25;
        longField26 = l26;
    }
}
