/*
 * Immutable holder of nine values (six booleans, one String, one float and one int), with a parcel
 * creator built from SwitchParcelCreator.
 */
package config;

import android.os.Parcelable;

import parcel.SwitchParcelCreator;

public final class FloatConfig {
    public static final Parcelable.Creator<FloatConfig> CREATOR = new SwitchParcelCreator(24);
    public final boolean flagField2, flagField3, flagField5, flagField8, flagField9, flagField10;
    public final String stringField4;
    public final float floatField6;
    public final int intField7;

    /**
     * Arguments follow suffix order 2 through 10, and each lands in the field with the same
     * suffix.
     */
    public FloatConfig(boolean f2, boolean f3, String s4, boolean f5, float f6, int i7, boolean f8,
            boolean f9, boolean f10) {
        flagField2 = f2; flagField3 = f3; stringField4 = s4; flagField5 = f5; floatField6 = f6;
        intField7 = i7; flagField8 = f8; flagField9 = f9; flagField10 = f10;
    }
}
