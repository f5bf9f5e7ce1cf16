/*
 * Checked exception with a message; AppSetIdStore throws it when its preference write fails.
 */
package app.task.dispatch;

public class AppSetIdLookupException extends Exception {
    public AppSetIdLookupException(String message) {
        super(message);
    }
}
