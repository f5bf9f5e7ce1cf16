/*
 * Builds an instance from an int type; the constructor stores nothing.
 */
package support;

public final class DefaultImpl {
    public DefaultImpl(int type) {
    }
}
