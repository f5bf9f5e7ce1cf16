/*
 * Pairs a PendingIntent with a boolean flag as one immutable PendingAction.
 */
package pending;

import android.app.PendingIntent;

public final class PendingIntentResult extends PendingAction {
    public final PendingIntent pendingIntent;
    public final boolean flag;

    public PendingIntentResult(PendingIntent pendingIntent, boolean flag) {
        this.pendingIntent = pendingIntent;
        this.flag = flag;
    }
}
