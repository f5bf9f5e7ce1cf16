// Stand-in for the call status value; holds the fields read from a parcel.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import result.ActionResult;

/**
 * Unlike the public Status, this is not Parcelable and has no isSuccess.
 */
public final class Status {
    public final int intField1;
    public final String stringField2;
    public final PendingIntent pendingIntentField3;
    public final ActionResult resultField4;

    public Status(int i1, String s2, PendingIntent p3, ActionResult r4) {
        intField1 = i1; stringField2 = s2; pendingIntentField3 = p3; resultField4 = r4;
    }
}
