/*
 * A stop reason code with a cause that may be null, both fixed.
 */
package video;

public final class StatusEvent {
    public final int reason;
    public final Throwable cause;

    public StatusEvent(int reason, Throwable cause) {
        this.reason = reason;
        this.cause = cause;
    }
}
