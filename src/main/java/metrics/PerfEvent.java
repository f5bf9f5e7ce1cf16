/*
 * Event with session, trace and network sections, created through newBuilder. The static setters
 * reject null with NullPointerException, so a section that was set is never null, though a section
 * that was never set stays null.
 */
package metrics;

import java.util.Objects;

public final class PerfEvent {
    public SessionInfo sessionInfo;
    public TraceInfo traceInfo;
    public NetworkInfo networkInfo;

    public static PerfEventBuilder newBuilder() {
        return new PerfEventBuilder(new PerfEvent());
    }

    public static void setSessionInfo(PerfEvent event, SessionInfo info) {
        event.sessionInfo = Objects.requireNonNull(info);
    }

    public static void setTraceInfo(PerfEvent event, TraceInfo info) {
        event.traceInfo = Objects.requireNonNull(info);
    }

    public static void setNetworkInfo(PerfEvent event, NetworkInfo info) {
        event.networkInfo = Objects.requireNonNull(info);
    }

    /**
     * Shallow copy: the three sections are shared with the original, not cloned.
     */
    PerfEvent copy() {
        PerfEvent c = new PerfEvent();
        c.sessionInfo = sessionInfo;
        c.traceInfo = traceInfo;
        c.networkInfo = networkInfo;
        return c;
    }
}
