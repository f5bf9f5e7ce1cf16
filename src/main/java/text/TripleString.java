/*
 * Holds three strings, all set once at construction.
 */
package text;

public final class TripleString {
    public final String stringField1, stringField2, stringField3;

    public TripleString(String s1, String s2, String s3) {
        stringField1 = s1; stringField2 = s2; stringField3 = s3;
    }
}
