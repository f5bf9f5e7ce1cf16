/*
 * Checks that DirectionalTextLayout takes text direction and horizontal scrolling from the
 * TextView it is given, and that OwnerClickListener rejects an owner without a view.
 */
package app.text;

import static org.junit.Assert.*;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Also covers OwnerClickListener, the other small app.text class.
@RunWith(RobolectricTestRunner.class)
public class DirectionalTextLayoutTest {
    @Test
    public void followsViewDirectionAndScrolling() {
        // The view's heuristic is forced to RTL so the builder can be seen to take it.
        TextView view = new TextView(RuntimeEnvironment.getApplication()) {
            public TextDirectionHeuristic getTextDirectionHeuristic() {
                return TextDirectionHeuristics.RTL;
            }
        };
        StaticLayout.Builder builder = StaticLayout.Builder.obtain("abc", 0, 3, new TextPaint(), 100);
        DirectionalTextLayout layout = new DirectionalTextLayout();
        layout.applyTextDirection(builder, view);
        // Paragraph direction -1 is Layout.DIR_RIGHT_TO_LEFT, so the heuristic was copied from the
        // view into the builder.
        assertEquals(-1, builder.build().getParagraphDirection(0));
        // canScrollHorizontally follows the view's setHorizontallyScrolling setting.
        assertFalse(layout.canScrollHorizontally(view));
        view.setHorizontallyScrolling(true);
        assertTrue(layout.canScrollHorizontally(view));
    }

    @Test
    public void ownerClickListenerNeedsView() {
        assertThrows(NullPointerException.class, () -> new OwnerClickListener(new OwnerHolder(null, v -> { })));
    }
}
