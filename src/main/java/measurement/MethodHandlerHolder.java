/*
 * Singly linked node: next points onward and value holds this link's item.
 */
package measurement;

/** A node of a to-string chain (role 4). */
public final class MethodHandlerHolder {
    public MethodHandlerHolder next;
    public Object value;

    public MethodHandlerHolder(int role, int flags) {
    }
}
