/*
 * Crash handling session whose whole state is one atomic flag.
 */
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class Session {
    /** True while a crash is being handled. */
    public final AtomicBoolean active = new AtomicBoolean();
}
