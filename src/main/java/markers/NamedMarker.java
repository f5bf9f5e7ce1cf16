/*
 * Marker whose toString returns its name, so two markers can print alike yet still differ.
 */
package markers;

// An identity marker: compared by reference.
public class NamedMarker {
    public final String name;

    public NamedMarker(String name, int type) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
