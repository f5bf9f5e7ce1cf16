/*
 * CompletableFuture subclass whose fail returns true only for the call that actually settled it.
 */
package futures;

import java.util.concurrent.CompletableFuture;

/** A future settled once, by complete or by fail. */
public class Completer extends CompletableFuture<Object> {
    public boolean fail(Throwable t) {
        return completeExceptionally(t);
    }
}
