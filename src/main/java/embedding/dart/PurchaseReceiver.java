/*
 * A broadcast receiver that is registered at most once at a time, tracked by a flag that register
 * and unregister change under the object's lock. onReceive only records the action and a code
 * taken from the latest intent.
 */
package embedding.dart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.internal.play_billing.r_2;

// Keeps what it receives and delivers no purchases.
public class PurchaseReceiver extends BroadcastReceiver {
    public final boolean purchases;
    /**
     * Guarded by this object's monitor; it makes a repeated register a no-op and an unregister
     * without a register only a logged call.
     */
    public boolean registered;
    public String lastAction;
    public int lastResponseCode;

    public PurchaseReceiver(DartExecutor owner, boolean purchases) {
        this.purchases = purchases;
    }

    public synchronized void register(Context context, IntentFilter filter) {
        if (registered) {
            return;
        }
        // API 33 introduced the exported and not-exported flags; older versions use the plain
        // call.
        if (Build.VERSION.SDK_INT >= 33) {
            // Purchase updates come from another app; the local ones do not.
            context.registerReceiver(this, filter,
                    purchases ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    public synchronized void unregister(Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        } else {
            // Logging here avoids calling unregisterReceiver on a receiver that is not registered,
            // which throws IllegalArgumentException.
            r_2.e("BillingBroadcastManager", "Receiver is not registered.");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast overwrites the previous values; nothing is queued or forwarded.
        lastAction = intent.getAction();
        lastResponseCode = r_2.b(intent, "BillingBroadcastManager").b;
    }
}
