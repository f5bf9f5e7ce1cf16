/*
 * Sequence over a range of text and a matcher, all stored in final fields; each iterator call
 * returns a new SplitIterator built from this object.
 */
package text;

import java.util.Iterator;

import sequence.generator.Sequence;
import matching.Matcher;

public final class SequenceSplitter implements Sequence {
    public final CharSequence text;
    public final int start;
    public final int end;
    public final Matcher matcher;

    /**
     * start and end are stored as given, with no check against the text's length.
     */
    public SequenceSplitter(String text, int start, int end, MatchOptions matcher) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.matcher = matcher;
    }

    @Override
    public final Iterator iterator() {
        return new SplitIterator(this);
    }
}
