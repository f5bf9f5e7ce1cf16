/*
 * Captures one report as the error, the name of the originating thread, a type string, a
 * NonFatalEvent and a fatal flag. Only the thread's name is kept, not the Thread itself.
 */
package reports;

import events.NonFatalEvent;

public final class PersistedReport {
    public final Throwable error;
    public final String threadName;
    public final String type;
    public final NonFatalEvent event;
    public final boolean fatal;

    public PersistedReport(Throwable error, String threadName, String type, NonFatalEvent event, boolean fatal) {
        this.error = error;
        this.threadName = threadName;
        this.type = type;
        this.event = event;
        this.fatal = fatal;
    }
}
