/*
 * Groups an IntentSender with an Intent and two ints, firstInt and secondInt, all immutable once
 * the constructor has run.
 */
package parcel;

import android.content.Intent;
import android.content.IntentSender;

public final class PendingSend {
    public final IntentSender sender;
    public final Intent intent;
    public final int firstInt, secondInt;

    public PendingSend(IntentSender sender, Intent intent, int firstInt, int secondInt) {
        this.sender = sender; this.intent = intent; this.firstInt = firstInt; this.secondInt = secondInt;
    }
}
