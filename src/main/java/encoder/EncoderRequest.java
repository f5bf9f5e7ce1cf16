package encoder;

/**
 * Wraps an optional action that handle runs.
 */
public final class EncoderRequest {
    public final Runnable action;
    public volatile boolean handled;

    public EncoderRequest(Runnable action) {
        this.action = action;
    }

    public void handle() {
        // Set before running, so handled is true even if the action throws.
        handled = true;
        if (action != null) {
            action.run();
        }
    }
}
