/*
 * Reads its bytes from a Parcel at construction, so the write side must have written one byte
 * array there.
 */
package wrapped;

import android.os.Parcel;

/** A record kept as the bytes it was written with (one length-prefixed byte array). */
public final class ParcelRecord {
    public final byte[] data;

    public ParcelRecord(Parcel in) {
        data = in.createByteArray();
    }
}
