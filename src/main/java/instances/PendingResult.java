/*
 * ResultSink that keeps either a result or an error, with a done flag, all guarded by the object's
 * monitor.
 */
package instances;

import sinks.ResultSink;

/** Records the one outcome it is given. */
public class PendingResult implements ResultSink {
    public Object result;
    public Throwable failure;
    public boolean done;

    @Override
    public synchronized void success(Object result) {
        settle();
        this.result = result;
    }

    @Override
    public synchronized void error(Throwable error) {
        settle();
        this.failure = error;
    }

    /**
     * Runs before either field is written, so a second success or error throws
     * IllegalStateException and the first outcome stays intact.
     */
    private void settle() {
        if (done) {
            throw new IllegalStateException("Result already given.");
        }
        done = true;
    }
}
