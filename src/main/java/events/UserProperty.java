/*
 * Immutable user property record with an int, three strings, a long and three boxed numeric
 * values, plus a ParcelCreator as CREATOR.
 */
package events;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class UserProperty {
    public static final Parcelable.Creator<UserProperty> CREATOR = new ParcelCreator(22);
    public final int intField1;
    public final String stringField2, stringField6, stringField7;
    public final long longField3;
    /**
     * longValue, floatValue and doubleValue are boxed, so each may be null; the constructor
     * accepts any combination of set and unset values.
     */
    public final Long longValue;
    public final Float floatValue;
    public final Double doubleValue;

    public UserProperty(int i1, String s2, long l3, Long longValue, Float floatValue, String s6, String s7,
            Double doubleValue) {
        intField1 = i1; stringField2 = s2; longField3 = l3; this.longValue = longValue;
        this.floatValue = floatValue; stringField6 = s6; stringField7 = s7; this.doubleValue = doubleValue;
    }
}
