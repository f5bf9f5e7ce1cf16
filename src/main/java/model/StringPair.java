/*
 * Holds two immutable strings; its CREATOR is a SwitchParcelCreator given 6, and ExtendedRequest
 * stores one.
 */
package model;

import android.os.Parcelable;

import parcel.SwitchParcelCreator;

public final class StringPair {
    public static final Parcelable.Creator<StringPair> CREATOR = new SwitchParcelCreator(6);
    public final String stringField1, stringField2;

    public StringPair(String s1, String s2) {
        stringField1 = s1; stringField2 = s2;
    }
}
