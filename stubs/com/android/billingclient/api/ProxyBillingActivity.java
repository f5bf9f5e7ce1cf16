// Stand-in for the billing library's proxy activity: holds the result receiver.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/**
 * No lifecycle code here; the billing library's activity launches the purchase flow when created.
 */
public class ProxyBillingActivity extends Activity {
    public ResultReceiver B0;
}
