/*
 * Compares two-string rows by value, with null fields equal only to null, and builds the hash from
 * the same two fields so equal rows can serve as the same map key.
 */
package storage;

import java.util.Objects;

public final class Row {
    public final String first;
    public final String second;

    public Row(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Row && Objects.equals(first, ((Row) o).first) && Objects.equals(second, ((Row) o).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
