package support;

public final class DefaultImpl {
    public final int type;

    public DefaultImpl(int type) {
        this.type = type;
    }
}
