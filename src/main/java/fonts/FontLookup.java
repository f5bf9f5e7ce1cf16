/*
 * Holds the FontProvider used for a lookup, fixed at construction.
 */
package fonts;

public final class FontLookup {
    public final FontProvider provider;

    public FontLookup(FontProvider provider) {
        this.provider = provider;
    }
}
