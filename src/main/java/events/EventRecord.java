/*
 * Immutable record pairing two strings, an EventParams and a long, referenced by
 * ConditionalRecord, with a ParcelCreator exposed as CREATOR.
 */
package events;

import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class EventRecord {
    public static final Parcelable.Creator<EventRecord> CREATOR = new ParcelCreator(17);
    public final String stringField2, stringField4;
    public final EventParams params;
    public final long longField5;

    public EventRecord(String s2, EventParams params, String s4, long l5) {
        stringField2 = s2; this.params = params; stringField4 = s4; longField5 = l5;
    }
}
