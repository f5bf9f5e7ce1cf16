/*
 * Holds a delay, a maximum delay and a set of ScheduleFlag values, all fixed at construction; the
 * set is stored as passed.
 */
package schedule;

import java.util.Set;

public final class ScheduleValue {
    public final long delay;
    public final long maxDelay;
    public final Set<ScheduleFlag> flags;

    public ScheduleValue(long delay, long maxDelay, Set<ScheduleFlag> flags) {
        this.delay = delay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }
}
