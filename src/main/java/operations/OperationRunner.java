/*
 * Declares the single callback that hands an Operation to something that runs it.
 */
package operations;

public interface OperationRunner {
    void runOperation(Operation operation);
}
