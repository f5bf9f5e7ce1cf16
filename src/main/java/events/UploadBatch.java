/*
 * Wraps a list of UploadEntry objects; the list is kept, not copied.
 */
package events;

import java.util.List;

public final class UploadBatch {
    public final List<UploadEntry> entries;

    public UploadBatch(List<UploadEntry> entries) {
        this.entries = entries;
    }
}
