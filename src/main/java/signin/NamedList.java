/*
 * Pairs a string with a list of strings; the list is stored without copying.
 */
package signin;

import java.util.List;

public final class NamedList {
    public final String stringField2;
    public final List<String> stringList;

    public NamedList(String s2, List<String> stringList) {
        stringField2 = s2; this.stringList = stringList;
    }
}
