/*
 * Holds one Throwable, fixed at construction.
 */
package app.text;

public final class ErrorHolder {
    public final Throwable error;

    public ErrorHolder(Throwable error) {
        this.error = error;
    }
}
