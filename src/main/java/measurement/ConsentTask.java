/*
 * PendingWork whose runTask picks its job by role; any role other than 2 runs a
 * TriggerFetchRunnable.
 */
package measurement;

/** Role 2 refreshes the TCF data; role 0 fetches triggers. */
public class ConsentTask extends PendingWork {
    final AppController controller;
    final int role;

    public ConsentTask(AppController controller, MeasurementApp host, int role) {
        super(host);
        this.controller = controller;
        this.role = role;
    }

    @Override
    public void runTask() {
        if (role == 2) {
            controller.refreshTcfData();
        } else {
            // Runs on the calling thread, inside runTask, rather than being posted.
            new TriggerFetchRunnable(controller, 0).run();
        }
    }
}
