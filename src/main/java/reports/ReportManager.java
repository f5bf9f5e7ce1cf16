/*
 * Records each persist call as a PersistedReport in a CopyOnWriteArrayList, so readers iterate a
 * snapshot while other threads add. The thread must be non-null because its name is read.
 */
package reports;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import events.NonFatalEvent;

/** Keeps persisted reports in memory. */
public class ReportManager {
    public final List<PersistedReport> persisted = new CopyOnWriteArrayList<>();

    public void persist(Throwable error, Thread thread, String type, NonFatalEvent event, boolean fatal) {
        persisted.add(new PersistedReport(error, thread.getName(), type, event, fatal));
    }
}
