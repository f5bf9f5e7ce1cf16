/*
 * Holds three objects of any type, all fixed at construction.
 */
package text;

public class ContextHolder {
    public final Object a;
    public final Object b;
    public final Object c;

    public ContextHolder(Object a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
