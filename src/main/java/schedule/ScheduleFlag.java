/*
 * Lists one schedule flag, DEVICE_IDLE, used in ScheduleValue's flag set.
 */
package schedule;

public enum ScheduleFlag {
    DEVICE_IDLE
}
