/*
 * Holds a shared ComponentHolder and a Typeface LRU cache of at most 16 entries.
 */
package fonts;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.text.ComponentHolder;

public final class TypefaceLoader {
    public static final ComponentHolder impl = new ComponentHolder(14);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    /**
     * Dash-joined key, e.g. pkg-a.ttf-0-7-1 for package pkg, file a.ttf, variant 0, id 7 and style
     * 1.
     */
    public static String createResourceUid(Resources res, int id, String fileName, int variant, int style) {
        return res.getResourcePackageName(id) + "-" + fileName + "-" + variant + "-" + id + "-" + style;
    }
}
