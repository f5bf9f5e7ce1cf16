// Stand-in for the sign-in scope value; reads and writes its two fields.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.SwitchParcelCreator;

import parcelwriter.ParcelWriter;

/**
 * Equality here is by identity; the public Scope compares scope strings in equals and hashCode.
 */
public final class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new SwitchParcelCreator(28);
    public final String stringField2;
    public final int intField1;

    public Scope(String stringField2, int intField1) {
        this.stringField2 = stringField2;
        this.intField1 = intField1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, intField1);
        ParcelWriter.writeString(dest, 2, stringField2);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
