/*
 * Declares an empty SessionInfo type with no state or behaviour.
 */
package metrics;

public class SessionInfo {
}
