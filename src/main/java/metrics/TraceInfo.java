/*
 * Declares an empty TraceInfo type with no fields or methods.
 */
package metrics;

public class TraceInfo {
}
