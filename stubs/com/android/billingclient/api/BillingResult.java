// Stand-in for the billing library's result: carries the response code.
package com.android.billingclient.api;

public final class BillingResult {
    /**
     * Only the code is kept; the billing library's result also carries a debug message.
     */
    public final int b;

    public BillingResult(int b) {
        this.b = b;
    }
}
