/*
 * Declares an empty, non-final Policy type with no state.
 */
package policies;

public class Policy {
}
