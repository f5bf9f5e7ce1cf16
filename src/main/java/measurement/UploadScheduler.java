/*
 * Core component that stores the next upload time, which ServiceCore.scheduleNextUpload sets to
 * the current time.
 */
package measurement;

public class UploadScheduler extends CoreComponent {
    public long nextUploadAt;

    public UploadScheduler(ServiceCore core) {
        super(core);
    }
}
