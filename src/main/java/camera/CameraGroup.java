/*
 * Base for camera groups, giving each a listener registry with executors and an ordered set of
 * stream observers.
 */
package camera;

import java.util.LinkedHashSet;
import java.util.Set;

import app.dispatch2.ListenerSet;
import video.StreamListener;

public abstract class CameraGroup {
    public final ListenerSet registry = new ListenerSet();
    public final Set<StreamListener> observers = new LinkedHashSet<>();
}
