/*
 * A type with no fields or methods.
 */
package transition;

public class FragmentRecord {
}
