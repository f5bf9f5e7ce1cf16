// Stand-in for the engine's layout helper: sets the builder's text direction.
package io.flutter.plugin.platform;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class k_2 {
    public static void k(StaticLayout.Builder b, TextDirectionHeuristic h) {
        b.setTextDirection(h);
    }
}
