package markers;

// An identity marker: compared by reference.
public class NamedMarker {
    public final String name;
    public final int type;

    public NamedMarker(String name, int type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name;
    }
}
