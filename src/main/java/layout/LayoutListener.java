/*
 * Wraps a Consumer of LayoutInfo values in a final field.
 */
package layout;

import callbacks.Consumer;
import layoutinfo.LayoutInfo;

public class LayoutListener {
    public final Consumer<LayoutInfo> callback;

    public LayoutListener(Consumer<LayoutInfo> callback) {
        this.callback = callback;
    }
}
