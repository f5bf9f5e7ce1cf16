/*
 * A logger made from a tag that stores no state.
 */
package tracing;

public class TraceLogger {
    public TraceLogger(String tag) {
    }
}
