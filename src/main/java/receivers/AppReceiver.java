/*
 * Dispatches on the broadcast action. The triggers action runs a TriggerFetchRunnable directly on
 * the receiving thread, while the batches action posts scheduleBatchFetch(0) through
 * app.lifecycle. Any other action, or a null one, is ignored because equals is called on the
 * constant.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import measurement.MeasurementApp;
import measurement.TriggerFetchRunnable;

public class AppReceiver extends BroadcastReceiver {
    final MeasurementApp app;

    public AppReceiver(MeasurementApp app) {
        this.app = app;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(action)) {
            new TriggerFetchRunnable(app.appController, 0).run();
        } else if ("com.google.android.gms.measurement.BATCHES_AVAILABLE".equals(action)) {
            app.lifecycle.post(() -> app.eventProcessor.scheduleBatchFetch(0));
        }
    }
}
