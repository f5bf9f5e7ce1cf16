/*
 * Holds an immutable settings record of one string, four ints, ten flags and an array of nested
 * SettingsBundle values, which makes the type recursive.
 */
package model;

import android.os.Parcelable;

import parcel.SwitchParcelCreator;

public final class SettingsBundle {
    /**
     * The Parcelable CREATOR is a SwitchParcelCreator given 15.
     */
    public static final Parcelable.Creator<SettingsBundle> CREATOR = new SwitchParcelCreator(15);
    public final String stringField2;
    public final int intField3, intField4, intField6, intField7;
    public final boolean flagField5, flagField9, flagField10, flagField11, flagField12, flagField13,
            flagField14, flagField15, flagField16;
    public final SettingsBundle[] bundlesField8;

    /**
     * Arguments follow the suffixes 2 to 16, so the nested array b8 sits between i7 and the run of
     * flags f9 to f16, while flag f5 comes before i6.
     */
    public SettingsBundle(String s2, int i3, int i4, boolean f5, int i6, int i7, SettingsBundle[] b8,
            boolean f9, boolean f10, boolean f11, boolean f12, boolean f13, boolean f14, boolean f15,
            boolean f16) {
        stringField2 = s2; intField3 = i3; intField4 = i4; flagField5 = f5; intField6 = i6; intField7 = i7;
        bundlesField8 = b8; flagField9 = f9; flagField10 = f10; flagField11 = f11; flagField12 = f12;
        flagField13 = f13; flagField14 = f14; flagField15 = f15; flagField16 = f16;
    }
}
