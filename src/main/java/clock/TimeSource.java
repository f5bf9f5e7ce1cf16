/*
 * Single method that returns a time value as a long.
 */
package clock;

public interface TimeSource {
    long getTime();
}
