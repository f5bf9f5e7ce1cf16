/*
 * Holds a ServiceCore reference and no other state.
 */
package measurement;

public class UploadRunner {
    public final ServiceCore core;

    public UploadRunner(ServiceCore core) {
        this.core = core;
    }
}
