/*
 * Hands out the current PerfEvent from build() and marks it shared, so any caller about to change
 * instance must first call ensureMutable, which swaps in a copy.
 */
package metrics;

/** Copy-on-write: an instance handed out by build() is copied before the next change. */
public final class PerfEventBuilder {
    public PerfEvent instance;
    private boolean shared;

    PerfEventBuilder(PerfEvent instance) {
        this.instance = instance;
    }

    public void ensureMutable() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    public PerfEvent build() {
        shared = true;
        return instance;
    }
}
