// Stand-in for the trigger fetch from the platform's ad attribution service, which is not rebuilt: it answers with an empty list.
package measurement;

import java.util.ArrayList;

import app.task.dispatch.DispatchRunnable;

public class TriggerFetchRunnable implements Runnable {
    final AppController controller;
    final int role;

    public TriggerFetchRunnable(AppController controller, int role) {
        this.controller = controller;
        this.role = role;
    }

    /** The trigger events come from the platform's AdServices, which is not part of this library: none here. */
    @Override
    public void run() {
        // Only role 0 answers; any other role does nothing.
        if (role == 0) {
            // The empty list is posted to the app worker in a DispatchRunnable with the
            // controller, so delivery happens on that worker and not on the calling thread.
            controller.host.lifecycle.post(new DispatchRunnable(controller, 6, new ArrayList<PendingEvent>()));
        }
    }
}
