package unnamed;

import android.graphics.Paint;

import androidx.collection.LruCache;

// FontVariationCache: the shared cache of typefaces derived for variation settings (typefaceCache, keyed by
// FontVariationKey) and the one scratch Paint that derives them (paint, made on first use); used by FontVariationApplier.
public abstract class FontVariationCache {
    public static final LruCache typefaceCache = new LruCache(30);
    public static Paint paint;
}
