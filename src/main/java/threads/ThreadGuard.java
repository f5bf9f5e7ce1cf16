/*
 * Holds one shared Policy, created when the class loads.
 */
package threads;

import policies.Policy;

public class ThreadGuard {
    public static final Policy guard = new Policy();
}
