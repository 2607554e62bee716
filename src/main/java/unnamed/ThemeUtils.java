/*
 * Static helpers that read colors from theme attributes, including a derived disabled color, plus
 * a check that logs when the theme lacks the AppCompat windowActionBar value.
 * getDisabledThemeAttrColor builds on the two single-attribute readers. Those readers write the
 * attribute id into one shared static array before each query, so calls made at the same time from
 * different threads can overwrite each other's id.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {
    /**
     * Reusable TypedValue for each thread, created the first time getDisabledThemeAttrColor needs
     * it.
     */
    public static final ThreadLocal TL_TYPED_VALUE = new ThreadLocal();
    /**
     * A negated state id matches views that lack that state, so this set selects the not-enabled
     * color.
     */
    public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
    public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] TEMP_ARRAY = new int[1];

    /**
     * Only logs an error when the theme has no AppCompatTheme windowActionBar value. It never throws.
     */
    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            if (!array.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that"
                        + " can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            array.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        float f;
        ColorStateList csl = getThemeAttrColorStateList(context, attr);
        // A stateful list supplies its own disabled color, and getColorForState returns the
        // default color when no entry matches.
        if (csl != null && csl.isStateful()) {
            return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        }
        TypedValue typedValue = (TypedValue) TL_TYPED_VALUE.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            TL_TYPED_VALUE.set(typedValue);
        }
        // Otherwise the base color is faded by the theme's disabledAlpha; for example, base alpha
        // 255 with disabledAlpha 0.5 gives round(127.5) = 128.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        f = typedValue.getFloat();
        int baseColor = getThemeAttrColor(context, attr);
        int alpha = Math.round(Color.alpha(baseColor) * f);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(baseColor, alpha);
    }

    public static int getThemeAttrColor(Context context, int attr) {
        TEMP_ARRAY[0] = attr;
        // A null attribute set reads the value straight from the theme; an undefined attribute
        // gives 0. recycle runs in finally, so the array is released even when reading throws.
        TypedArray array = context.obtainStyledAttributes(null, TEMP_ARRAY);
        try {
            int color = array.getColor(0, 0);
            return color;
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        TEMP_ARRAY[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, TEMP_ARRAY);
        try {
            int resId;
            // A referenced resource is loaded through AppCompatResources first; a resource id of 0
            // or a null list falls back to the TypedArray's own list, which can be null.
            if (array.hasValue(0) && (resId = array.getResourceId(0, 0)) != 0) {
                ColorStateList stateList = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resId);
                if (stateList != null) {
                    return stateList;
                }
            }
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }
}
