/*
 * Validates the object header, skips every field by its stated size, and checks that the position
 * lands on the end before returning an empty ActionResult.
 */
package result;

import android.os.Parcel;
import android.os.Parcelable;

import parcelreader.ParcelReader;

/** Reads an ActionResult: a safe-parcel object whose fields are all skipped. */
public final class ActionResultCreator implements Parcelable.Creator<ActionResult> {

    @Override
    public ActionResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Each pass reads the next field header, which skipField uses to jump the field body.
        while (parcel.dataPosition() < end) {
            ParcelReader.skipField(parcel, parcel.readInt());
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ActionResult();
    }

    @Override
    public ActionResult[] newArray(int size) {
        return new ActionResult[size];
    }
}
