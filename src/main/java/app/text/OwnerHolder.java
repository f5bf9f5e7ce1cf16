/*
 * Pairs a View with a click listener, both fixed at construction, without attaching the listener
 * to the view.
 */
package app.text;

import android.view.View;

public final class OwnerHolder {
    public final View view;
    public final View.OnClickListener listener;

    public OwnerHolder(View view, View.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }
}
