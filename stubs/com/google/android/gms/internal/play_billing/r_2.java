// Stand-in for the billing library's log and result helpers: reads the response code an intent carries.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.billingclient.api.BillingResult;

public final class r_2 {
    public static void e(String tag, String msg) {
        Log.w(tag, msg);
    }

    // A missing or unreadable code gives 6 (ERROR), never OK.
    public static BillingResult b(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Object code = extras == null ? null : extras.get("RESPONSE_CODE");
        if (code instanceof Integer || code instanceof Long) {
            return new BillingResult(((Number) code).intValue());
        }
        e(tag, "Unexpected response code: " + code);
        return new BillingResult(6);
    }
}
