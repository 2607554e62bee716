/*
 * Holds the caption style option tables and turns stored preference indexes into a Media3
 * SubtitleView style. Each names or labels list is indexed in parallel with its values list, so
 * one stored int picks both the label shown and the value applied. loadStyle reads the indexes
 * from SharedPreferences and normalizes them, and applyStyle converts them to colors, edge type,
 * typeface and pixel size. normalize keeps the transparent background paired with zero opacity.
 * Indexes are used without bounds checks, so every stored value must lie within its list.
 */
package unnamed;

import androidx.media3.ui.CaptionStyleCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.media3.ui.SubtitleView;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class CaptionStyles {

    /**
     * The "Default" entry at index 0 selects the sans-serif-medium typeface in TYPEFACES, and the
     * other entries map in order to monospace, sans-serif and serif.
     */
    public static final List FAMILY_NAMES;

    /**
     * Sizes are in sp and run parallel to FONT_SIZE_LABELS. Index 2 (22 sp) is the "100%" entry
     * and the default in loadStyle.
     */
    public static final List FONT_SIZES;

    public static final List FONT_SIZE_LABELS;
    public static final List COLOR_NAMES;
    public static final List COLOR_VALUES;
    public static final List FONT_OPACITY_LABELS;
    /**
     * Alpha bytes for the font color, running 255, 191, 127 and 63 to match the percentage labels.
     */
    public static final List FONT_OPACITY_VALUES;
    public static final List BG_COLOR_NAMES;
    /**
     * The "Transparent" entry repeats the "Black" value. It becomes invisible only because
     * normalize forces its opacity index to 3, whose alpha is 0.
     */
    public static final List BG_COLOR_VALUES;
    public static final List BG_OPACITY_LABELS;
    public static final List BG_OPACITY_VALUES;
    public static final List EDGE_STYLE_NAMES;
    /**
     * Passed as the CaptionStyleCompat edge type, in the order of EDGE_STYLE_NAMES rather than
     * numeric order.
     */
    public static final List EDGE_STYLE_VALUES;
    public static final List TYPEFACES;

    static {
        FAMILY_NAMES = CollectionsKt.listOf(new String[]{"Default", "Monospace", "Sans-Serif", "Serif"});
        FONT_SIZES = CollectionsKt.listOf(new Float[]{Float.valueOf(11f), Float.valueOf(16f), Float.valueOf(22f), Float.valueOf(28f), Float.valueOf(33f), Float.valueOf(44f)});
        FONT_SIZE_LABELS = CollectionsKt.listOf(new String[]{"50%", "75%", "100%", "125%", "150%", "200%"});
        COLOR_NAMES = CollectionsKt.listOf(new String[]{"White", "Yellow", "Green", "Cyan", "Blue", "Magenta", "Red", "Black"});
        COLOR_VALUES = CollectionsKt.listOf(new Integer[]{Integer.valueOf(-1), Integer.valueOf(-256), Integer.valueOf(-16711936), Integer.valueOf(-16711681), Integer.valueOf(-16776961), Integer.valueOf(-65281), Integer.valueOf(-65536), Integer.valueOf(-16777216)});
        FONT_OPACITY_LABELS = CollectionsKt.listOf(new String[]{"100%", "75%", "50%", "25%"});
        FONT_OPACITY_VALUES = CollectionsKt.listOf(new Integer[]{Integer.valueOf(255), Integer.valueOf(191), Integer.valueOf(127), Integer.valueOf(63)});
        BG_COLOR_NAMES = CollectionsKt.listOf(new String[]{"Black", "Dark Gray", "White", "Transparent"});
        BG_COLOR_VALUES = CollectionsKt.listOf(new Integer[]{Integer.valueOf(-16777216), Integer.valueOf(-13421773), Integer.valueOf(-1), Integer.valueOf(-16777216)});
        BG_OPACITY_LABELS = CollectionsKt.listOf(new String[]{"100%", "75%", "50%", "0%"});
        BG_OPACITY_VALUES = CollectionsKt.listOf(new Integer[]{Integer.valueOf(255), Integer.valueOf(191), Integer.valueOf(127), Integer.valueOf(0)});
        EDGE_STYLE_NAMES = CollectionsKt.listOf(new String[]{"None", "Drop Shadow", "Raised", "Depressed", "Uniform"});
        EDGE_STYLE_VALUES = CollectionsKt.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(1)});
        TYPEFACES = CollectionsKt.listOf(new Typeface[]{Typeface.create("sans-serif-medium", 0), Typeface.MONOSPACE, Typeface.SANS_SERIF, Typeface.SERIF});
    }

    public static CaptionStyleValues loadStyle(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        // Defaults for missing keys are the first family, size index 2, the first font color, full
        // font opacity, the first background color, background opacity index 2 and edge style
        // index 1.
        return CaptionStyles.normalize(new CaptionStyleValues(sharedPreferences.getInt("caption_font_family", 0), sharedPreferences.getInt("caption_font_size", 2), sharedPreferences.getInt("caption_font_color", 0), sharedPreferences.getInt("caption_font_opacity", 0), sharedPreferences.getInt("caption_bg_color", 0), sharedPreferences.getInt("caption_bg_opacity", 2), sharedPreferences.getInt("caption_edge_style", 1)));
    }

    public static void applyStyle(SubtitleView subtitleView, CaptionStyleValues captionStyleValues) {
        subtitleView.getClass();
        // Turning off embedded styles and sizes lets these settings override those carried in the
        // subtitle track.
        subtitleView.setApplyEmbeddedStyles(false);
        subtitleView.setApplyEmbeddedFontSizes(false);
        // getBackgroundColor normalizes its input itself, so a transparent background gets zero
        // alpha even when the caller passes raw values.
        int foregroundColor = CaptionStyles.getForegroundColor(captionStyleValues);
        int backgroundColor = CaptionStyles.getBackgroundColor(captionStyleValues);
        int edgeType = ((Number) CaptionStyles.EDGE_STYLE_VALUES.get(captionStyleValues.edgeStyle)).intValue();
        Typeface typeface = (Typeface) CaptionStyles.TYPEFACES.get(captionStyleValues.fontFamily);
        // Window color 0 and a fixed edge color are passed. Only foreground, background, edge type
        // and typeface follow the settings.
        subtitleView.setStyle(new CaptionStyleCompat(foregroundColor, backgroundColor, 0, edgeType, -16777216, typeface));
        float fontSize = ((Number) CaptionStyles.FONT_SIZES.get(captionStyleValues.fontSize)).floatValue();
        Context context = subtitleView.getContext();
        android.util.DisplayMetrics displayMetrics = (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics();
        // Converts sp to pixels with the view's display metrics, or the system's when the view has
        // no context. For example, 22 sp at a scale factor of 2 gives 44 px.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize, displayMetrics);
        // Fixed (absolute) text size, applied directly to the view
        subtitleView.setFixedTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return;
    }

    public static int getBackgroundColor(CaptionStyleValues captionStyleValues) {
        captionStyleValues = CaptionStyles.normalize(captionStyleValues);
        int color = ((Number) CaptionStyles.BG_COLOR_VALUES.get(captionStyleValues.bgColor)).intValue();
        // Replaces the color's top byte with the opacity alpha. For example, opacity index 2 puts
        // 127 in bits 24 to 31 and keeps the color's low 24 bits.
        return ((Number) CaptionStyles.BG_OPACITY_VALUES.get(captionStyleValues.bgOpacity)).intValue() << 24 | color & 0xffffff;
    }

    public static int getForegroundColor(CaptionStyleValues captionStyleValues) {
        // Unlike getBackgroundColor this does not normalize, since the font color list has no
        // transparent entry.
        int color = ((Number) CaptionStyles.COLOR_VALUES.get(captionStyleValues.fontColor)).intValue();
        return ((Number) CaptionStyles.FONT_OPACITY_VALUES.get(captionStyleValues.fontOpacity)).intValue() << 24 | color & 0xffffff;
    }

    public static int loadBackgroundOpacity(SharedPreferences sharedPreferences) {
        sharedPreferences.getClass();
        // A stored caption_last_visible_bg_opacity value takes precedence over the current
        // background opacity.
        if (sharedPreferences.contains("caption_last_visible_bg_opacity")) {
            return sharedPreferences.getInt("caption_last_visible_bg_opacity", 2);
        }
        int opacity = sharedPreferences.getInt("caption_bg_opacity", 2);
        // A hidden (0%) background falls back to the default visible opacity
        if (opacity == 3) {
            return 2;
        }
        return opacity;
    }

    public static CaptionStyleValues normalize(CaptionStyleValues captionStyleValues) {
        int bgColor = captionStyleValues.bgColor;
        int bgOpacity = captionStyleValues.bgOpacity;
        // A transparent background always uses 0% opacity
        if (bgColor == 3) {
            bgOpacity = 3;
        }
        // Returns the same instance when nothing changes, so callers cannot assume they get a
        // copy.
        if (bgOpacity == captionStyleValues.bgOpacity) {
            return captionStyleValues;
        }
        // Copies every field and replaces only the background opacity.
        CaptionStyleValues captionStyleValues2 = new CaptionStyleValues(captionStyleValues.fontFamily, captionStyleValues.fontSize, captionStyleValues.fontColor, captionStyleValues.fontOpacity, captionStyleValues.bgColor, bgOpacity, captionStyleValues.edgeStyle);
        return captionStyleValues2;
    }
}
