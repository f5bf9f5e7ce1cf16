/*
 * Encodes fields for ParcelReader. A caller opens an object with beginObjectHeader, writes each
 * field by id, then passes the returned position to finishObjectHeader to fill in the size.
 * Fixed-width values use a short header that carries their size, while object values use the long
 * form with a size patched in afterwards.
 */
package parcelwriter;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Consumer;

/** Writes safe-parcel objects in the layout ParcelReader reads; a null value writes no field. */
public final class ParcelWriter {

    private ParcelWriter() {
    }

    /**
     * Writes the long header form and a zero placeholder for the size, then returns the position
     * just after it. Ids must fit in 16 bits, and 20293 is the id readObjectHeader accepts.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Overwrites the placeholder four bytes before start with the body length; for example, start
     * 8 and end 20 store 12. It then returns to end so writing continues.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Short form: size 4 in the high 16 bits, id in the low ones.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    private static void write(Parcel parcel, int id, Object value, Consumer<Parcel> body) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            body.accept(parcel);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        write(parcel, id, value, p -> p.writeString(value));
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        write(parcel, id, value, p -> p.writeStrongBinder(value));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        write(parcel, id, value, p -> p.writeBundle(value));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        write(parcel, id, value, p -> value.writeToParcel(p, flags));
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        write(parcel, id, values, p -> p.writeTypedArray(values, flags));
    }
}
