/*
 * Checks SequenceSplitter, which iterates over the pieces of text between start and end separated
 * by the delimiter held in a MatchOptions, optionally ignoring case. Pieces come from that range
 * only, empty ones included.
 */
package text;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

@RunWith(RobolectricTestRunner.class)
public class SequenceSplitterTest {
    private static List<Object> split(String text, int start, int end, String delimiter, boolean ignoreCase) {
        List<Object> out = new ArrayList<>();
        new SequenceSplitter(text, start, end, new MatchOptions(List.of(delimiter), ignoreCase)).iterator().forEachRemaining(out::add);
        return out;
    }

    @Test
    public void splitsRangeByDelimiter() {
        // Adjacent delimiters yield an empty piece between them.
        assertEquals(List.of("a", "b", "", "c"), split("a,b,,c", 0, 6, ",", false));
        assertEquals(List.of("a", "b"), split("a,b,c", 0, 3, ",", false));
        assertEquals(List.of("a", "b"), split("x,a,b", 2, 5, ",", false));
        // An empty range still yields one empty piece.
        assertEquals(List.of(""), split("", 0, 0, ",", false));
        // The two-character delimiter would run past end 2, so no match is made and the whole
        // range "a," is one piece.
        assertEquals(List.of("a,"), split("a,,b", 0, 2, ",,", false));
        assertEquals(List.of("a", "b"), split("aXb", 0, 3, "x", true));
        assertEquals(List.of("aXb"), split("aXb", 0, 3, "x", false));
        // An empty delimiter matches before, between and after each character, giving empty pieces
        // at both ends.
        assertEquals(List.of("", "a", "b", ""), split("ab", 0, 2, "", false));
    }

    @Test
    public void iteratorEndsAndChecksNoBounds() {
        Iterator it = new SequenceSplitter("a", 0, 1, new MatchOptions(List.of(","), false)).iterator();
        assertEquals("a", it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        // End 5 lies past the two-character text and is not clamped, so reading out of range
        // throws.
        assertThrows(IndexOutOfBoundsException.class, () -> split("ab", 0, 5, ",", false));
    }
}
