/*
 * Immutable description of one font file: its name, weight, italic flag and the resource id that
 * holds it.
 */
package fontres;

public final class FileEntry {
    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final int resourceId;

    public FileEntry(String fileName, int weight, boolean italic, int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.resourceId = resourceId;
    }
}
