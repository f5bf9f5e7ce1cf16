/*
 * Formats a class name and the values of a linked chain of nodes.
 */
package text;

import measurement.MethodHandlerHolder;

/** Builds "Name{v1, v2}" from a chain of nodes after a head node. */
public final class ToStringBuilder {
    public final String className;
    /**
     * A sentinel node: printing starts at head.next, so its own value never appears.
     */
    private final MethodHandlerHolder head = new MethodHandlerHolder(4, 0);
    public MethodHandlerHolder tail = head;

    public ToStringBuilder(String className, int flags) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String sep = "";
        // Values 1 and x give Name{1, x}, and a chain with no nodes gives Name{}.
        for (MethodHandlerHolder n = head.next; n != null; n = n.next) {
            sb.append(sep).append(n.value);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
