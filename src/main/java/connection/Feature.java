/*
 * A Parcelable record of a name, an int and a long, written as one headed object whose fields
 * carry the numbers 1 to 3.
 */
package connection;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

import parcelwriter.ParcelWriter;

public final class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new ParcelCreator(9);
    public final long longField3;
    public final String name;
    public final int intField2;

    public Feature(long longField3, String name, int intField2) {
        this.longField3 = longField3;
        this.name = name;
        this.intField2 = intField2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader receives the position beginObjectHeader returned, so every field
        // write must sit between the two calls.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Field numbers identify the values: name is 1, intField2 is 2 and longField3 is 3,
        // although the constructor takes the long first.
        ParcelWriter.writeString(dest, 1, name);
        ParcelWriter.writeInt(dest, 2, intField2);
        ParcelWriter.writeLong(dest, 3, longField3);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
