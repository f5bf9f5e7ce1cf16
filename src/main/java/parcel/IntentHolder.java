/*
 * Pairs an int result code with an Intent, both immutable after construction.
 */
package parcel;

import android.content.Intent;

public final class IntentHolder {
    public final int resultCode;
    public final Intent intent;

    public IntentHolder(int resultCode, Intent intent) {
        this.resultCode = resultCode; this.intent = intent;
    }
}
