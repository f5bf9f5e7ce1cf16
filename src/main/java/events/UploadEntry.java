/*
 * Immutable upload item holding two longs, a byte array, two strings, a Bundle and an int, with a
 * ParcelCreator as its CREATOR.
 */
package events;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class UploadEntry {
    public static final Parcelable.Creator<UploadEntry> CREATOR = new ParcelCreator(19);
    public final long longField1, longField6;
    public final byte[] bytes;
    public final String stringField3, stringField7;
    public final Bundle bundle;
    public final int intField5;

    /**
     * The byte array and Bundle are stored by reference, so later changes made through the
     * caller's references show through here.
     */
    public UploadEntry(long l1, byte[] bytes, String s3, Bundle bundle, int i5, long l6, String s7) {
        longField1 = l1; this.bytes = bytes; stringField3 = s3; this.bundle = bundle; intField5 = i5;
        longField6 = l6; stringField7 = s7;
    }
}
