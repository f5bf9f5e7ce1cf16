/*
 * Reads the stream's bytes from the given parcel in one createByteArray call at construction.
 */
package stream;

import android.os.Parcel;

/** Stream contents kept as the bytes they were written with (one length-prefixed byte array). */
public final class ParcelableStream {
    public final byte[] data;

    public ParcelableStream(Parcel in) {
        data = in.createByteArray();
    }
}
