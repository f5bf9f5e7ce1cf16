/*
 * Wraps a list of Integer values, kept as given without copying.
 */
package events;

import java.util.List;

public final class ValueList {
    public final List<Integer> values;

    public ValueList(List<Integer> values) {
        this.values = values;
    }
}
