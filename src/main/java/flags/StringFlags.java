/*
 * Immutable holder of a string, two ints and two boolean flags, exposing a SwitchParcelCreator as
 * its Parcelable CREATOR; fields follow the constructor's suffixes.
 */
package flags;

import android.os.Parcelable;

import parcel.SwitchParcelCreator;

public final class StringFlags {
    public static final Parcelable.Creator<StringFlags> CREATOR = new SwitchParcelCreator(22);
    public final String stringField2;
    public final int intField3, intField4;
    public final boolean flagField5, flagField6;

    public StringFlags(String s2, int i3, int i4, boolean f5, boolean f6) {
        stringField2 = s2; intField3 = i3; intField4 = i4; flagField5 = f5; flagField6 = f6;
    }
}
