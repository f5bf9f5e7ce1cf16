/*
 * Holds listeners with their executors; release marks the stream released and drops every listener
 * and executor.
 */
package audio;

import app.dispatch2.ListenerSet;

public class AudioStream {
    public final ListenerSet listeners = new ListenerSet();
    public volatile boolean released;

    public void release() {
        released = true;
        listeners.listeners.clear();
        listeners.executors.clear();
    }
}
