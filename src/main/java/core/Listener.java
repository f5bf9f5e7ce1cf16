/*
 * Marker interface that adds nothing to camera.StateObserver.
 */
package core;

public interface Listener extends camera.StateObserver {
}
