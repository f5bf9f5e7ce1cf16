/*
 * Builds each event, stores it, then reports it to an optional callback.
 */
package transport;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import metrics.MessageCallback;
import metrics.PerfEvent;
import metrics.PerfEventBuilder;
import tracing.TraceLogger;

/** The transport: keeps each published event and tells the callback. */
public class Publisher {
    public static final TraceLogger LOGGER = new TraceLogger("Publisher");
    public final List<PerfEvent> events = new CopyOnWriteArrayList<>();

    /**
     * The event is stored before the callback runs, so the callback already finds it in events; a
     * null callback just records it. The copy-on-write list lets readers iterate a snapshot while
     * other threads publish.
     */
    public void publish(PerfEventBuilder builder, MessageCallback callback) {
        PerfEvent event = builder.build();
        events.add(event);
        if (callback != null) {
            callback.onMessage(event);
        }
    }
}
