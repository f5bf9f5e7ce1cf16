/*
 * Keeps a fixed reference to one TextView.
 */
package textview;

import android.widget.TextView;

public final class TextViewWrapper {
    public final TextView view;

    public TextViewWrapper(TextView view) {
        this.view = view;
    }
}
