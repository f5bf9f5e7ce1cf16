/*
 * An Executor under another name; it declares no methods of its own.
 */
package executor;

import java.util.concurrent.Executor;

public interface AsyncPolicy extends Executor {
}
