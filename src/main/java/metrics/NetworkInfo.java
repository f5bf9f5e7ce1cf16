/*
 * Empty holder type used as a PerfEvent's network section.
 */
package metrics;

public class NetworkInfo {
}
