/*
 * Loads each font resource through ResourcesCompat on first request and keeps it in one static map
 * keyed by resource id, so later calls return the same Typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import androidx.core.content.res.ResourcesCompat;

/** Loads font resources (res/font) once and keeps them. */
public final class FontCache {
    private static final SparseArray<Typeface> CACHE = new SparseArray<>();

    private FontCache() {
    }

    public static Typeface getTypeface(Context context, int fontRes) {
        // SparseArray has no locking of its own, so every lookup and insert holds the map's lock.
        synchronized (CACHE) {
            Typeface typeface = CACHE.get(fontRes);
            if (typeface == null) {
                typeface = ResourcesCompat.getFont(context, fontRes);
                // A null result is not stored, so it is looked up again on the next call.
                if (typeface != null) {
                    CACHE.put(fontRes, typeface);
                }
            }
            return typeface;
        }
    }
}
