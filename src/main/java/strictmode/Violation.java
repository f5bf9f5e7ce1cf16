/*
 * Signals a violation as an unchecked exception that carries a message.
 */
package strictmode;

public class Violation extends RuntimeException {
    public Violation(String message) {
        super(message);
    }
}
