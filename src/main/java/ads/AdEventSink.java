/*
 * Wraps a single MethodChannel reference that is fixed at construction and never reassigned.
 */
package ads;

import channels.MethodChannel;

public final class AdEventSink {
    public final MethodChannel channel;

    public AdEventSink(MethodChannel channel) {
        this.channel = channel;
    }
}
