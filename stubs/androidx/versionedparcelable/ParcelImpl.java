// Stand-in for the versioned-parcelable wrapper: reads the class name it was written under.
package androidx.versionedparcelable;

import android.os.Parcel;

public final class ParcelImpl {
    public final String className;

    public ParcelImpl(Parcel in) {
        // Reads one string only; the androidx constructor reads a whole versioned parcelable
        // instead.
        className = in.readString();
    }
}
