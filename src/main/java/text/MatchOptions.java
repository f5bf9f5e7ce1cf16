/*
 * Finds the earliest delimiter occurrence at or after a position, optionally ignoring case.
 */
package text;

import java.util.List;

import matching.Matcher;

public final class MatchOptions implements Matcher {
    public final List<String> delimiters;
    public final boolean ignoreCase;

    public MatchOptions(List<String> delimiters, boolean ignoreCase) {
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public int[] nextMatch(CharSequence text, int from) {
        String s = text.toString();
        // Tries positions in order and, at each position, tries delimiters in list order. With
        // ["ab","a"] on "xab" from 0 it returns {1,3}; with ["a","ab"] it returns {1,2}. Null
        // means no match.
        for (int i = from; i <= s.length(); i++) {
            for (String d : delimiters) {
                if (s.regionMatches(ignoreCase, i, d, 0, d.length())) {
                    return new int[] {i, i + d.length()};
                }
            }
        }
        return null;
    }
}
