package callbacks;

import fontres.FileEntry;
import fonts.StyleExtractor;

public final class StyleAdapter implements StyleExtractor {
    public final int type;
    public final Object owner;

    public StyleAdapter(int type, Object owner) {
        this.type = type;
        this.owner = owner;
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
