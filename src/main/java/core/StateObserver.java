/*
 * Empty marker interface that declares no methods.
 */
package core;

public interface StateObserver {
}
