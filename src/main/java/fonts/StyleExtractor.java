/*
 * Reads a font object's weight and italic flag; the font type is left as Object.
 */
package fonts;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
