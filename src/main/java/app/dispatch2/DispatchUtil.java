/*
 * Appends a callback to a list only when no equal callback is already in it.
 */
package app.dispatch2;

import java.util.List;

public final class DispatchUtil {
    public static void register(List<DispatchCallback> root, DispatchCallback cb) {
        if (!root.contains(cb)) {
            root.add(cb);
        }
    }
}
