/*
 * Screen geometry helper for transitions.
 */
package transition;

import android.graphics.Rect;
import android.view.View;

public class TransitionImpl {
    /** Sets out to the view's bounds on screen. */
    public static void setEpicenter(View view, Rect out) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // getLocationOnScreen fills x then y. A view at (10, 20) sized 100 by 50 gives the Rect
        // (10, 20, 110, 70).
        out.set(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
    }
}
