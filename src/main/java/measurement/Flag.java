/*
 * A named setting with a fallback: get returns the value it is given unless that value is null,
 * and then returns the fallback.
 */
package measurement;

public final class Flag {
    public final String name;
    final Object fallback;

    public Flag(String name, Object fallback) {
        this.name = name;
        this.fallback = fallback;
    }

    public Object get(Object v) {
        return v != null ? v : fallback;
    }
}
