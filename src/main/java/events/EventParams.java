/*
 * Holds an event's parameter Bundle and exposes a shared ParcelCreator as its Parcelable CREATOR.
 */
package events;

import android.os.Bundle;
import android.os.Parcelable;

import app.parcel.ParcelCreator;

public final class EventParams {
    public static final Parcelable.Creator<EventParams> CREATOR = new ParcelCreator(16);
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }
}
