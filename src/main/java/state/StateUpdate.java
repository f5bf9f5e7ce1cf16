/*
 * Declares an empty marker interface that StateProvider implements.
 */
package state;

public interface StateUpdate {
}
