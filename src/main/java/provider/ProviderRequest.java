/*
 * Pairs a MessengerHandle with an InstanceManager, both stored by reference and fixed at
 * construction.
 */
package provider;

import channels.MessengerHandle;
import instances.InstanceManager;

public final class ProviderRequest {
    public final MessengerHandle messenger;
    public final InstanceManager manager;

    public ProviderRequest(MessengerHandle messenger, InstanceManager manager) {
        this.messenger = messenger;
        this.manager = manager;
    }
}
