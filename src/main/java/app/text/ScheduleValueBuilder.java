/*
 * Collects delay, maxDelay and flags, then builds a ScheduleValue once all three are set.
 */
package app.text;

import java.util.Set;

import schedule.ScheduleValue;

public final class ScheduleValueBuilder {
    public Set flags;
    public Long delay;
    public Long maxDelay;

    public ScheduleValueBuilder(int type) {
    }

    public ScheduleValue build() {
        // Example: with only delay set, missing is " maxDelay flags", and the message reads
        // "Missing required properties: maxDelay flags".
        String missing = (delay == null ? " delay" : "") + (maxDelay == null ? " maxDelay" : "") + (flags == null ? " flags" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ScheduleValue(delay, maxDelay, flags);
    }
}
