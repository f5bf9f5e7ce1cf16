/*
 * Wraps a JobService so a job can be reported done; passing false to jobFinished tells the
 * scheduler not to reschedule it.
 */
package measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobBridge {
    final JobService service;

    public JobBridge(JobService service) {
        this.service = service;
    }

    public void finishJob(JobParameters params) {
        service.jobFinished(params, false);
    }
}
