/*
 * Checked exception carrying only a message string.
 */
package audio;

public class AudioSourceException extends Exception {
    public AudioSourceException(String message) {
        super(message);
    }
}
