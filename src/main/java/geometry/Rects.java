/*
 * Shared zero-size RectF; RectF is mutable, so writing to it changes what every user sees.
 */
package geometry;

import android.graphics.RectF;

public final class Rects {
    public static final RectF EMPTY = new RectF();
}
