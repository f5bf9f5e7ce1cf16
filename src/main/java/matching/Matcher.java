/*
 * Finds delimiters in text one at a time, resuming from a given index.
 */
package matching;

public interface Matcher {
    // {start, endExclusive} of the first delimiter at an index >= from, or null.
    int[] nextMatch(CharSequence text, int from);
}
