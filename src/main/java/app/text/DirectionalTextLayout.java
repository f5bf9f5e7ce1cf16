/*
 * Overrides TextLayoutCompat so that StaticLayout builders receive the TextView's own text
 * direction heuristic and horizontal scrollability is read straight from the view.
 */
package app.text;

import android.text.StaticLayout;
import android.widget.TextView;

public final class DirectionalTextLayout extends TextLayoutCompat {
   @Override
   public void applyTextDirection(StaticLayout.Builder builder, TextView view) {
      io.flutter.plugin.platform.k_2.k(builder, view.getTextDirectionHeuristic());
   }

   @Override
   public boolean canScrollHorizontally(TextView view) {
      return view.isHorizontallyScrollable();
   }
}
