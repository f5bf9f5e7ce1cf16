/*
 * Clock choices for EncoderSpec; UPTIME is the only one.
 */
package core;

public enum ClockSource {
    UPTIME
}
