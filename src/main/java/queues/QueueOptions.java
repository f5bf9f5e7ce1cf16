/*
 * Carries one immutable int queue type, chosen when the object is constructed.
 */
package queues;

public class QueueOptions {
    // 13 is the default serial queue.
    public final int type;

    public QueueOptions(int type) {
        this.type = type;
    }
}
