/*
 * Holds crash reporting state: a report manager, the session handling a crash and the open session
 * id, the last two volatile so other threads see updates.
 */
package crash;

import reports.ReportManager;

public class Controller {
    /** The session handling a crash, or null. */
    public volatile Session session;
    public final ReportManager reports;
    /** The id of the open session, or null when none is open. */
    public volatile String openSessionId;

    public Controller(ReportManager reports) {
        this.reports = reports;
    }

    /**
     * Returns the volatile id as read at call time, null when no session is open.
     */
    public String currentSessionId() {
        return openSessionId;
    }
}
