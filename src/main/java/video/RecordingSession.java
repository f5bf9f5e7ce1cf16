/*
 * Holds a session's status listener and a volatile stopped flag that Recorder.stop sets once.
 */
package video;

import callbacks.Consumer;

public class RecordingSession {
    public final Consumer<StatusEvent> statusListener;
    public volatile boolean stopped;

    public RecordingSession(Consumer<StatusEvent> statusListener) {
        this.statusListener = statusListener;
    }
}
