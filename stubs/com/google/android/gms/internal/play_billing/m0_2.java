// Stand-in for the billing library's platform helpers: receiver registration and the profile-diagnostics log.
package com.google.android.gms.internal.play_billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class m0_2 {
    public static final profile.DiagnosticsListener i0 = new profile.DiagnosticsLog();

    public static Intent n(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
                : context.registerReceiver(receiver, filter);
    }
}
