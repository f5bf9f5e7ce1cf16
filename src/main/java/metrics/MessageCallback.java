/*
 * Receives each PerfEvent as it is delivered.
 */
package metrics;

public interface MessageCallback {
    void onMessage(PerfEvent event);
}
