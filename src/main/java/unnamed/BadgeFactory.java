/*
 * Builds small monospace, all-caps TextView badges for change categories and version parts, each
 * on a rounded GradientDrawable background. The two create methods pick a label and a
 * text/fill/stroke color triple, then fetch or build the background from a static cache keyed by
 * enum value. They pass everything to createBadgeView. Both caches share cachedDensity: when the
 * screen density differs, both maps are cleared before lookup. Cached drawables are one instance
 * per enum value and are reused by every badge of that value.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;

public abstract class BadgeFactory {

    /**
     * Sized to the enum's value count because it holds at most one drawable per category.
     */
    public static final HashMap categoryBadgeCache = new HashMap<>(ChangeCategory.values().length);
    /**
     * Starts at 0.0, so the first badge on any display clears the empty caches and records the
     * real density.
     */
    public static float cachedDensity;
    public static final HashMap versionBadgeCache = new HashMap<>(VersionPart.values().length);

    /**
     * str is the label and i the text color. f is the text size in sp (unit 2). f2 and f3 are
     * horizontal and vertical padding in dp, and f4 is letter spacing in ems. f5 is an optional
     * width in dp; null leaves the width to wrap the text.
     */
    public static final TextView createBadgeView(Context context, String str, int i, GradientDrawable gradientDrawable, float f, float f2, float f3, float f4, Float f5) {
        float f6 = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(str);
        textView.setTextColor(i);
        textView.setTypeface(Typeface.MONOSPACE, 0);
        textView.setTextSize(2, f);
        textView.setAllCaps(true);
        textView.setLetterSpacing(f4);
        textView.setBackground(gradientDrawable);
        // Converts dp to pixels and truncates, so 7 dp at density 2.0 gives 14 px and 2.5 dp at
        // density 1.5 gives 3 px.
        int i2 = (int) (f2 * f6);
        int i3 = (int) (f3 * f6);
        textView.setPadding(i2, i3, i2, i3);
        // 17 is Gravity.CENTER, which centres the label inside the padded or fixed-width box.
        textView.setGravity(17);
        if (f5 != null) {
            textView.setWidth((int) (f5.floatValue() * f6));
        }
        return textView;
    }

    public static final TextView createCategoryBadge(Context context, ChangeCategory category) {
        Object gradientDrawable;
        String label;
        // The triple is ordered as text color (first), fill (second) and stroke (third).
        int textColor = ((Number) categoryColors(category).first).intValue();
        switch (category.ordinal()) {
            case 0:
                label = "Feature";
                break;
            case 1:
                label = "Fix";
                break;
            case 2:
                label = "UI";
                break;
            case 3:
                label = "Perf";
                break;
            case 4:
                label = "Security";
                break;
            case 5:
                label = "General";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The corner radius and stroke width are stored in pixels, so drawables built for another
        // density are stale and both caches are dropped.
        float f = context.getResources().getDisplayMetrics().density;
        if (f != cachedDensity) {
            categoryBadgeCache.clear();
            versionBadgeCache.clear();
            cachedDensity = f;
        }
        Object cached = categoryBadgeCache.get(category);
        if (cached == null) {
            LabelState colors = categoryColors(category);
            int fillColor = ((Number) colors.second).intValue();
            int strokeColor = ((Number) colors.third).intValue();
            float f2 = cachedDensity;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(0);
            // A 999 dp radius is far larger than the badge height, so both ends become fully
            // rounded.
            drawable.setCornerRadius(999.0f * f2);
            drawable.setColor(fillColor);
            // Stroke width is 1 dp truncated to whole pixels, so density 1.5 gives 1 px and
            // density 3.0 gives 3 px.
            drawable.setStroke((int) (f2 * 1.0f), strokeColor);
            categoryBadgeCache.put(category, drawable);
            gradientDrawable = drawable;
        } else {
            gradientDrawable = cached;
        }
        // Category badges all share a fixed 52 dp width at 6.5 sp, so labels of different length
        // line up.
        return createBadgeView(context, label, textColor, (GradientDrawable) gradientDrawable, 6.5f, 7.0f, 2.5f, 0.14f, Float.valueOf(52.0f));
    }

    public static final TextView createVersionBadge(Context context, VersionPart version) {
        Object gradientDrawable;
        String label;
        int textColor = ((Number) versionColors(version).first).intValue();
        int i = version.ordinal();
        if (i == 0) {
            label = "Major";
        } else if (i == 1) {
            label = "Minor";
        } else {
            if (i != 2) {
                throw new NoWhenBranchMatchedException();
            }
            label = "Patch";
        }
        // Locale.ROOT keeps the uppercasing independent of the device language.
        Locale locale = Locale.ROOT;
        String upperCase = label.toUpperCase(locale);
        float f = context.getResources().getDisplayMetrics().density;
        if (f != cachedDensity) {
            categoryBadgeCache.clear();
            versionBadgeCache.clear();
            cachedDensity = f;
        }
        Object cached = versionBadgeCache.get(version);
        if (cached == null) {
            LabelState colors = versionColors(version);
            int fillColor = ((Number) colors.second).intValue();
            int strokeColor = ((Number) colors.third).intValue();
            float f2 = cachedDensity;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(0);
            drawable.setCornerRadius(4.0f * f2);
            drawable.setColor(fillColor);
            drawable.setStroke((int) (1.0f * f2), strokeColor);
            versionBadgeCache.put(version, drawable);
            gradientDrawable = drawable;
        } else {
            gradientDrawable = cached;
        }
        // No width is passed here, so version badges size to their text.
        return createBadgeView(context, upperCase, textColor, (GradientDrawable) gradientDrawable, 8.0f, 8.0f, 3.0f, 0.22f, null);
    }

    /**
     * Each case parses one RGB value three times: opaque for text, and with two alpha prefixes in
     * #AARRGGBB form for fill and stroke.
     */
    public static LabelState categoryColors(ChangeCategory changeCategory) {
        switch (changeCategory.ordinal()) {
            case 0:
                return new LabelState(Color.parseColor("#5EEAD4"), Color.parseColor("#245EEAD4"), Color.parseColor("#4D5EEAD4"));
            case 1:
                return new LabelState(Color.parseColor("#FBBF24"), Color.parseColor("#24FBBF24"), Color.parseColor("#4DFBBF24"));
            case 2:
                return new LabelState(Color.parseColor("#FB923C"), Color.parseColor("#24FB923C"), Color.parseColor("#4DFB923C"));
            case 3:
                return new LabelState(Color.parseColor("#A3E635"), Color.parseColor("#24A3E635"), Color.parseColor("#4DA3E635"));
            case 4:
                return new LabelState(Color.parseColor("#F87171"), Color.parseColor("#24F87171"), Color.parseColor("#4DF87171"));
            case 5:
                return new LabelState(Color.parseColor("#94A3B8"), Color.parseColor("#2094A3B8"), Color.parseColor("#4094A3B8"));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static LabelState versionColors(VersionPart versionPart) {
        int i = versionPart.ordinal();
        if (i == 0) {
            return new LabelState(Color.parseColor("#E5B862"), Color.parseColor("#24E5B862"), Color.parseColor("#66E5B862"));
        }
        if (i == 1) {
            return new LabelState(Color.parseColor("#6495ED"), Color.parseColor("#246495ED"), Color.parseColor("#666495ED"));
        }
        if (i == 2) {
            return new LabelState(Color.parseColor("#94A3B8"), Color.parseColor("#2094A3B8"), Color.parseColor("#5994A3B8"));
        }
        throw new NoWhenBranchMatchedException();
    }
}
