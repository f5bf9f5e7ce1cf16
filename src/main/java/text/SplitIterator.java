/*
 * Splits the text between start and end of a SequenceSplitter into the pieces around each match,
 * finishing with the tail.
 */
package text;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator<String> {
    final SequenceSplitter s;
    int cursor;
    int searchFrom;
    boolean done;

    public SplitIterator(SequenceSplitter s) {
        this.s = s;
        cursor = searchFrom = s.start;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public String next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int[] m = s.matcher.nextMatch(s.text, searchFrom);
        // A match that ends past end counts as no match. For example, "a," split on "," yields "a"
        // and then "".
        if (m == null || m[1] > s.end) {
            done = true;
            return s.text.subSequence(cursor, s.end).toString();
        }
        String piece = s.text.subSequence(cursor, m[0]).toString();
        cursor = m[1];
        // An empty match would be found again at the same spot, so the search moves one ahead. An
        // empty delimiter on "ab" yields "", "a", "b", "".
        searchFrom = m[0] == m[1] ? m[1] + 1 : m[1];
        return piece;
    }
}
