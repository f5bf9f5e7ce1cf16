// Stand-in for the transport runtime's job service: a started job is finished on the main looper (ActionRunnable id 28).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.ActionRunnable;

public class JobInfoSchedulerService extends JobService {
    public static int X = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Nothing is uploaded here; the transport runtime's service uploads for the job's backend
        // before finishing the job.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 28, params));
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
