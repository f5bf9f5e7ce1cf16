/*
 * Pairs two immutable ints with an Intent, all set in constructor order.
 */
package signin;

import android.content.Intent;

public final class IntentResult {
    public final int intField1, intField2;
    public final Intent intent;

    public IntentResult(int i1, int i2, Intent intent) {
        intField1 = i1; intField2 = i2; this.intent = intent;
    }
}
