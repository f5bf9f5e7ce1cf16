/*
 * Groups the FileEntry items of one font family; the array is kept as passed.
 */
package fontres;

public final class FamilyEntry {
    public final FileEntry[] entries;

    public FamilyEntry(FileEntry[] entries) {
        this.entries = entries;
    }
}
