/*
 * ServiceCall built from the client's app metadata and a Bundle carrying the serialized DMA
 * consent under dma_consent_settings.
 */
package measurement;

import android.os.Bundle;

import calls.ServiceCall;

/** Role 0 sends the stored DMA consent. */
public class ConnectionRunner extends ServiceCall {
    public ConnectionRunner(ConnectionClient client, int role) {
        super(client, client.buildAppMetadata(false), dma(client), role);
    }

    /**
     * A new Bundle is built for each runner, so it holds the consent stored when that runner was
     * constructed.
     */
    static Bundle dma(ConnectionClient client) {
        Bundle b = new Bundle();
        b.putString("dma_consent_settings", client.getSettings().getDmaConsent().serialized);
        return b;
    }
}
