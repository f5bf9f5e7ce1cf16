/*
 * Abstract hooks that set a StaticLayout builder's text direction from a TextView and report
 * whether it scrolls horizontally.
 */
package app.text;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutCompat {
    public abstract void applyTextDirection(StaticLayout.Builder builder, TextView view);

    public abstract boolean canScrollHorizontally(TextView view);
}
