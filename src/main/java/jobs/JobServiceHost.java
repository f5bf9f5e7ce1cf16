/*
 * Holds an owner object of unspecified type, fixed at construction.
 */
package jobs;

public class JobServiceHost {
    public final Object owner;

    public JobServiceHost(Object owner) {
        this.owner = owner;
    }
}
