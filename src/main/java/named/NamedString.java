/*
 * Pairs two immutable strings, fixed at construction.
 */
package named;

public final class NamedString {
    public final String stringField1, stringField2;

    public NamedString(String s1, String s2) {
        stringField1 = s1; stringField2 = s2;
    }
}
