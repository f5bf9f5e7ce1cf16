/*
 * Reads the weight and italic flag straight from a FileEntry; a font of any other type throws
 * ClassCastException.
 */
package callbacks;

import fontres.FileEntry;
import fonts.StyleExtractor;

public final class StyleAdapter implements StyleExtractor {
    // Role 14 reads a FileEntry's style; the owner is not read.
    public StyleAdapter(int type, Object owner) {
    }

    @Override
    public int getWeight(Object font) {
        return ((FileEntry) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FileEntry) font).italic;
    }
}
