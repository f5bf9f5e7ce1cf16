/*
 * Defers one job, tagged by role, until something runs it.
 */
package work;

import encoder.EncoderRequest;

/** A queued job; role 20 handles an EncoderRequest. */
public final class Task implements Runnable {
    public final int role;
    public final Object arg;

    public Task(int role, Object arg) {
        this.role = role;
        this.arg = arg;
    }

    @Override
    public void run() {
        // Any other role throws before arg is touched, and an arg that is not an EncoderRequest
        // fails the cast.
        if (role != 20) {
            throw new IllegalArgumentException("Unknown role: " + role);
        }
        ((EncoderRequest) arg).handle();
    }
}
