/*
 * Immutable record of five ints, two longs and two strings, numbered by constructor position: ints
 * at 1 to 3 and 8 to 9, longs at 4 and 5, strings at 6 and 7.
 */
package app.parcel;

import android.os.Parcelable;

public final class MethodCall {
    public static final Parcelable.Creator<MethodCall> CREATOR = new ParcelCreator(1);
    public final int intField1, intField2, intField3, intField8, intField9;
    public final long longField4, longField5;
    public final String stringField6, stringField7;

    public MethodCall(int i1, int i2, int i3, long l4, long l5, String s6, String s7, int i8, int i9) {
        intField1 = i1; intField2 = i2; intField3 = i3; longField4 = l4; longField5 = l5; stringField6 = s6;
        stringField7 = s7; intField8 = i8; intField9 = i9;
    }
}
