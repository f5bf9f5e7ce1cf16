/*
 * A named value of any type. ServiceCore stores it with String.valueOf, so a null value is written
 * as the text "null".
 */
package measurement;

public class PropertyValue {
    public final String name;
    final Object value;

    public PropertyValue(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
