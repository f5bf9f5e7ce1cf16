/*
 * Executes each operation synchronously on the calling thread, so runOperation returns only after
 * the effect has finished.
 */
package operations;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Runs operations in turn and keeps the ones it executed. */
public class OperationHost implements OperationRunner {
    public final List<Operation> executed = new CopyOnWriteArrayList<>();

    @Override
    public void runOperation(Operation operation) {
        if (operation.effect != null) {
            operation.effect.run();
        }
        // Reached only if the effect returns normally; a throwing effect leaves done false and
        // executed unchanged.
        operation.done = true;
        executed.add(operation);
    }
}
