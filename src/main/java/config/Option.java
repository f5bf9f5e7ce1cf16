/*
 * Names an option by its id string, which toString returns and OptionStore sorts on.
 */
package config;

public final class Option {
    public final String id;

    public Option(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
