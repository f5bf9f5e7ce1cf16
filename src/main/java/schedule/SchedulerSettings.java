/*
 * Groups a TimeSource with a map from EventPriority to ScheduleValue, both stored as passed in.
 */
package schedule;

import java.util.Map;

import clock.TimeSource;
import priority.EventPriority;

public final class SchedulerSettings {
    public final TimeSource clock;
    public final Map<EventPriority, ScheduleValue> values;

    public SchedulerSettings(TimeSource clock, Map<EventPriority, ScheduleValue> values) {
        this.clock = clock;
        this.values = values;
    }
}
