/*
 * Declares a source that can hand out an iterator over its elements.
 */
package sequence.generator;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
