/*
 * Wraps a single immutable string; its CREATOR is a SwitchParcelCreator given 12.
 */
package model;

import android.os.Parcelable;

import parcel.SwitchParcelCreator;

public final class TextValue {
    public static final Parcelable.Creator<TextValue> CREATOR = new SwitchParcelCreator(12);
    public final String stringField15;

    public TextValue(String s15) {
        stringField15 = s15;
    }
}
