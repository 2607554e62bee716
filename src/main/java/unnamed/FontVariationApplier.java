/*
 * Applies a font-variation-settings string to a TextView by building a Typeface and passing it to
 * the callback. The base is lastTypeface, or the paint's current typeface when that differs from
 * the one last applied. On API 31 and later the system font weight adjustment is folded in.
 * Results are looked up in a shared LruCache keyed by base typeface, settings and adjustment. On a
 * miss the typeface is built on a shared scratch Paint and cached. appliedTypeface and
 * appliedSettings change only when a typeface results.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.collection.LruCache;

import java.util.Objects;

public final class FontVariationApplier {
    public Typeface appliedTypeface;
    public final TypefaceCallback callback;
    public Typeface lastTypeface;
    public String appliedSettings;
    public final TextView textView;

    public FontVariationApplier(TextView textView, TypefaceCallback typefaceCallback) {
        this.textView = textView;
        this.callback = typefaceCallback;
    }

    public final boolean applySettings(String str) {
        int fontWeightAdjustment;
        Typeface baseTypeface = this.lastTypeface;
        TextView textView = this.textView;
        Paint paint = textView.getPaint();
        if (this.appliedTypeface != paint.getTypeface()) {
            Log.w("FontVarSettings", "getPaint().getTypeface() changed unexpectedly. App code should not modify the result of getPaint().");
            baseTypeface = paint.getTypeface();
        }
        int weightAdjustment = 0;
        // Below API 31, or when getFontWeightAdjustment returns Integer.MAX_VALUE,
        // weightAdjustment stays 0 and the settings are used unchanged.
        if (Build.VERSION.SDK_INT >= 31 && (fontWeightAdjustment = PlaybackEventHandler.getFontWeightAdjustment(textView.getContext().getResources().getConfiguration())) != Integer.MAX_VALUE) {
            weightAdjustment = fontWeightAdjustment;
        }
        String str2 = str;
        // The key holds the caller's str, not the weight-adjusted string built below, so repeating
        // a request under the same adjustment hits the cache.
        FontVariationKey cacheKey = new FontVariationKey(baseTypeface, str, weightAdjustment);
        LruCache typefaceCache = FontVariationCache.typefaceCache;
        Typeface typeface = (Typeface) typefaceCache.get(cacheKey);
        if (typeface == null) {
            Paint paint2 = FontVariationCache.paint;
            // The scratch Paint is created once and reused by every cache miss; its typeface and
            // settings are overwritten below each time.
            if (paint2 == null) {
                paint2 = new Paint();
                FontVariationCache.paint = paint2;
            }
            if (weightAdjustment != 0) {
                FontVariationAxis[] fontVariationAxisArr = new FontVariationAxis[0];
                // settings that cannot be parsed are applied unchanged
                if (TextUtils.isEmpty(str2) || (fontVariationAxisArr = FontVariationAxis.fromFontVariationSettings(str2)) != null) {
                    boolean hasWeight = false;
                    // An empty settings string keeps the zero-length array, so this loop does
                    // nothing and only the default wght axis gets added.
                    for (int i = 0; i < fontVariationAxisArr.length; i++) {
                        FontVariationAxis fontVariationAxis = fontVariationAxisArr[i];
                        if ("wght".equals(fontVariationAxis.getTag())) {
                            float weight = fontVariationAxis.getStyleValue() + weightAdjustment;
                            // The adjusted weight is clamped to 1..1000. For example, wght 700
                            // with adjustment 300 gives 1000, while adjustment 400 gives 1100,
                            // which is cut to 1000.
                            fontVariationAxisArr[i] = new FontVariationAxis("wght", weight < 1.0f ? 1.0f : Math.min(weight, 1000.0f));
                            hasWeight = true;
                        }
                    }
                    if (!hasWeight) {
                        FontVariationAxis[] fontVariationAxisArr2 = new FontVariationAxis[fontVariationAxisArr.length + 1];
                        System.arraycopy(fontVariationAxisArr, 0, fontVariationAxisArr2, 0, fontVariationAxisArr.length);
                        // With no wght axis, one is appended at 400 plus the adjustment. For
                        // example, adjustment 300 gives 700, clamped the same way.
                        float weight = 400 + weightAdjustment;
                        fontVariationAxisArr2[fontVariationAxisArr.length] = new FontVariationAxis("wght", weight < 1.0f ? 1.0f : Math.min(weight, 1000.0f));
                        fontVariationAxisArr = fontVariationAxisArr2;
                    }
                    String fontVariationSettings = FontVariationAxis.toFontVariationSettings(fontVariationAxisArr);
                    str2 = fontVariationSettings;
                }
            }
            // Paint returns early when handed the settings it already holds, which would leave the
            // plain base typeface set next; clearing first makes the settings be applied to that
            // base.
            if (Objects.equals(paint2.getFontVariationSettings(), str2)) {
                paint2.setFontVariationSettings(null);
            }
            paint2.setTypeface(baseTypeface);
            // A false return means Paint rejected the settings; nothing is cached and the method
            // returns false.
            if (paint2.setFontVariationSettings(str2)) {
                typeface = paint2.getTypeface();
                typefaceCache.put(cacheKey, typeface);
            } else {
                typeface = null;
            }
        }
        if (typeface == null) {
            return false;
        }
        // Only reached with a typeface, so a failed call leaves the earlier applied typeface and
        // settings as they were.
        this.appliedTypeface = typeface;
        this.callback.accept(typeface);
        // The caller's raw string is stored, not the weight-adjusted form.
        this.appliedSettings = str;
        return true;
    }
}
