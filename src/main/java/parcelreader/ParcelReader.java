/*
 * Decodes fields in the layout ParcelWriter writes. A caller reads the object header to learn the
 * end, loops reading each field header and passes it to a typed reader or skipField, then checks
 * it stopped exactly at the end. Every reader first resolves the size from the header; fixed-width
 * readers check it, while object readers treat size 0 as null.
 */
package parcelreader;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/** Reads safe-parcel objects: each field has a header int, id in the low 16 bits, size in the high ones. */
public final class ParcelReader {

    private ParcelReader() {
    }

    /**
     * If the high 16 bits are all ones, the size follows as the next int; otherwise it is those
     * bits. For example, header 0x00040003 gives size 4 with nothing more read, while 0xFFFF0002
     * consumes one further int.
     */
    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /**
     * Returns the absolute end of the object's fields, measured from just after the size so that
     * both header forms work.
     */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The cast keeps the low 16 bits, the id, which must equal 20293 for an object header.
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // An end below start catches int overflow from a huge size; for example, start 100 plus
        // 0x7FFFFFF0 wraps negative. An end past dataSize means the parcel is shorter than
        // claimed.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /**
     * Jumps over the field body without decoding it, so fields the caller does not handle are
     * passed over.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Run after the field loop; a mismatch means some read or skip moved past the object's end.
     */
    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /**
     * Fixed-width fields must declare exactly 4 bytes, or this throws before any value is read.
     */
    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, readSize(parcel, header), 8);
        return parcel.readLong();
    }

    // A field of size 0 is null.
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The position is then set to start plus size, so any bytes the reader left inside the
        // field are skipped.
        T value = reader.apply(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static String readString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createByteArray);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArrayList);
    }

    public static ArrayList<Integer> readIntList(Parcel parcel, int header) {
        return read(parcel, header, p -> {
            ArrayList<Integer> values = new ArrayList<>();
            for (int i = p.readInt(); i > 0; i--) {
                values.add(p.readInt());
            }
            return values;
        });
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArray(creator));
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
