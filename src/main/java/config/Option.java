package config;

public final class Option {
    public final String id;

    public Option(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && ((Option) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
