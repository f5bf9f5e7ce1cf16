/*
 * An AsyncPolicy that runs each Runnable at once on the calling thread.
 */
package tasks;

import executor.AsyncPolicy;

public final class TaskScheduler {
    public static final AsyncPolicy immediate = Runnable::run;
}
