/*
 * Fetches the system ConnectivityManager during onInitialize; manager stays null until that has
 * run.
 */
package measurement;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectionManagerHolder extends FrontendComponent {
    public ConnectivityManager manager;

    public ConnectionManagerHolder(MeasurementApp host) {
        super(host);
    }

    @Override
    public void onInitialize() {
        manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
