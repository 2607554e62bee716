/*
 * Persists caption choices as small list indexes in SharedPreferences and turns them into Media3
 * subtitle styling. Each Style field is a position in a label list, used for menus, and in a
 * matching value list, used for rendering. The two lists must therefore keep the same length and
 * order. read and write both pass the style through withTransparentBackgroundOpacity, and write
 * also stores a separate remembered background opacity. applyTo and toCompat turn the indexes into
 * colors, a typeface, a size and an edge type.
 */
package app.fenvarex.player.stream

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue

import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView

/**
 * Captions styling, kept in [SharedPreferences] and painted with Media3's [SubtitleView].
 */
object CaptionStyleStore {
    /**
     * Every field is a list position, not a raw color or size. The defaults match the fallbacks in
     * read: for example, fontSize 2 is 22sp, shown as 100%.
     */
    data class Style(
        val fontFamily: Int = 0,
        val fontSize: Int = 2,
        val fontColor: Int = 0,
        val fontOpacity: Int = 0,
        val bgColor: Int = 0,
        val bgOpacity: Int = 2,
        val edgeStyle: Int = 1
    )

    val FONT_FAMILY_LABELS = listOf("Default", "Monospace", "Sans-Serif", "Serif")
    private val FONT_FAMILIES =
        listOf(Typeface.create("sans-serif-medium", Typeface.NORMAL), Typeface.MONOSPACE, Typeface.SANS_SERIF, Typeface.SERIF)

    val FONT_SIZE_LABELS = listOf("50%", "75%", "100%", "125%", "150%", "200%")
    /**
     * Sizes in sp, paired by position with FONT_SIZE_LABELS; index 2 (22sp) is the 100% baseline.
     */
    private val FONT_SIZE_SP = listOf(11f, 16f, 22f, 28f, 33f, 44f)

    val FONT_COLOR_LABELS = listOf("White", "Yellow", "Green", "Cyan", "Blue", "Magenta", "Red", "Black")
    val FONT_COLORS = listOf(
        Color.WHITE, Color.YELLOW, Color.GREEN, Color.CYAN,
        Color.BLUE, Color.MAGENTA, Color.RED, Color.BLACK
    )

    val FONT_OPACITY_LABELS = listOf("100%", "75%", "50%", "25%")
    /**
     * Alpha bytes paired with FONT_OPACITY_LABELS, so index 0 is fully opaque.
     */
    private val FONT_ALPHAS = listOf(255, 191, 127, 63)

    val BG_COLOR_LABELS = listOf("Black", "Dark Gray", "White", "Transparent")
    /**
     * The Transparent entry holds opaque black; the final alpha comes from BG_ALPHAS through
     * applyAlpha.
     */
    val BG_COLORS = listOf(Color.BLACK, 0xFF333333.toInt(), Color.WHITE, Color.BLACK)
    val BG_OPACITY_LABELS = listOf("100%", "75%", "50%", "0%")
    private val BG_ALPHAS = listOf(255, 191, 127, 0)

    val EDGE_STYLE_LABELS = listOf("None", "Drop Shadow", "Raised", "Depressed", "Uniform")
    /**
     * The Uniform label maps to the outline edge type.
     */
    private val EDGE_TYPES = listOf(
        CaptionStyleCompat.EDGE_TYPE_NONE, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
        CaptionStyleCompat.EDGE_TYPE_RAISED, CaptionStyleCompat.EDGE_TYPE_DEPRESSED,
        CaptionStyleCompat.EDGE_TYPE_OUTLINE
    )

    private const val KEY_FONT_FAMILY = "caption_font_family"
    private const val KEY_FONT_SIZE = "caption_font_size"
    private const val KEY_FONT_COLOR = "caption_font_color"
    private const val KEY_FONT_OPACITY = "caption_font_opacity"
    private const val KEY_BG_COLOR = "caption_bg_color"
    private const val KEY_BG_OPACITY = "caption_bg_opacity"
    /**
     * Holds a fallback background opacity index, kept apart from KEY_BG_OPACITY and read through
     * rememberedVisibleBgOpacity.
     */
    private const val KEY_LAST_VISIBLE_BG_OPACITY = "caption_last_visible_bg_opacity"
    private const val KEY_EDGE_STYLE = "caption_edge_style"

    /**
     * Missing keys fall back to the Style defaults. Stored values are not range-checked here, so a
     * bad index only fails later, when a list lookup throws.
     */
    fun read(prefs: SharedPreferences): Style = withTransparentBackgroundOpacity(
        Style(
            fontFamily = prefs.getInt(KEY_FONT_FAMILY, 0),
            fontSize = prefs.getInt(KEY_FONT_SIZE, 2),
            fontColor = prefs.getInt(KEY_FONT_COLOR, 0),
            fontOpacity = prefs.getInt(KEY_FONT_OPACITY, 0),
            bgColor = prefs.getInt(KEY_BG_COLOR, 0),
            bgOpacity = prefs.getInt(KEY_BG_OPACITY, 2),
            edgeStyle = prefs.getInt(KEY_EDGE_STYLE, 1)
        )
    )

    fun write(prefs: SharedPreferences, style: Style) {
        val normalizedStyle = withTransparentBackgroundOpacity(style)
        // Computed from the caller's raw style rather than the normalized one, together with the
        // previously remembered value.
        val rememberVisibleOpacity = CaptionStyleRules.rememberedVisibleBgOpacity(
            style.bgColor,
            style.bgOpacity,
            rememberedVisibleBgOpacity(prefs)
        )
        // All keys go into one editor. apply() makes the values visible to in-memory reads at once
        // and writes them to disk asynchronously.
        prefs.edit()
            .putInt(KEY_FONT_FAMILY, normalizedStyle.fontFamily)
            .putInt(KEY_FONT_SIZE, normalizedStyle.fontSize)
            .putInt(KEY_FONT_COLOR, normalizedStyle.fontColor)
            .putInt(KEY_FONT_OPACITY, normalizedStyle.fontOpacity)
            .putInt(KEY_BG_COLOR, normalizedStyle.bgColor)
            .putInt(KEY_BG_OPACITY, normalizedStyle.bgOpacity)
            .putInt(KEY_LAST_VISIBLE_BG_OPACITY, rememberVisibleOpacity)
            .putInt(KEY_EDGE_STYLE, normalizedStyle.edgeStyle)
            .apply()
    }

    fun applyTo(view: SubtitleView, style: Style) {
        // Turning off embedded styles and font sizes makes the stream's own caption formatting
        // yield to this style.
        view.setApplyEmbeddedStyles(false)
        view.setApplyEmbeddedFontSizes(false)
        view.setStyle(toCompat(style))
        // A fixed sp size replaces the view's default fractional text sizing.
        view.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, fontSizeSp(style))
    }

    /**
     * The window color is always transparent and edges are always black; only the foreground,
     * background, edge type and typeface follow the style.
     */
    fun toCompat(style: Style): CaptionStyleCompat =
        CaptionStyleCompat(
            /* foregroundColor= */ fontColorWithAlpha(style),
            /* backgroundColor= */ bgColorWithAlpha(style),
            /* windowColor= */ Color.TRANSPARENT,
            /* edgeType= */ edgeType(style),
            /* edgeColor= */ Color.BLACK,
            /* typeface= */ fontTypeface(style)
        )

    fun fontSizeSp(style: Style): Float = FONT_SIZE_SP[style.fontSize]

    fun fontTypeface(style: Style): Typeface = FONT_FAMILIES[style.fontFamily]

    fun fontColorWithAlpha(style: Style): Int =
        FONT_COLORS[style.fontColor].applyAlpha(FONT_ALPHAS[style.fontOpacity])

    /**
     * Normalizes first, so an unnormalized style gives the same background it would after read or
     * write.
     */
    fun bgColorWithAlpha(style: Style): Int {
        val normalizedStyle = withTransparentBackgroundOpacity(style)
        return BG_COLORS[normalizedStyle.bgColor]
            .applyAlpha(BG_ALPHAS[normalizedStyle.bgOpacity])
    }

    fun edgeType(style: Style): Int = EDGE_TYPES[style.edgeStyle]

    /**
     * Keeps the RGB bits and replaces the top byte: Color.YELLOW 0xFFFFFF00 with alpha 191 (0xBF)
     * gives 0xBFFFFF00. alpha is expected in 0..255.
     */
    private fun Int.applyAlpha(alpha: Int): Int =
        (this and 0xFFFFFF) or (alpha shl 24)

    /**
     * The final fallback, 2, is the 50% entry of BG_OPACITY_LABELS.
     */
    fun rememberedVisibleBgOpacity(prefs: SharedPreferences): Int {
        if (prefs.contains(KEY_LAST_VISIBLE_BG_OPACITY)) {
            return prefs.getInt(KEY_LAST_VISIBLE_BG_OPACITY, 2)
        }
        // Nothing remembered yet: use the stored opacity unless it is fully transparent.
        val bgOpacityIndex = prefs.getInt(KEY_BG_OPACITY, 2)
        return if (!CaptionStyleRules.isZeroBgOpacity(bgOpacityIndex)) bgOpacityIndex else 2
    }

    fun withTransparentBackgroundOpacity(style: Style): Style {
        val normalizedBgOpacityIndex = CaptionStyleRules.normalizedBgOpacity(style.bgColor, style.bgOpacity)
        // Returns the input itself when the rule keeps its opacity; otherwise returns a copy that
        // differs only in bgOpacity.
        return if (normalizedBgOpacityIndex == style.bgOpacity) {
            style
        } else {
            style.copy(bgOpacity = normalizedBgOpacityIndex)
        }
    }
}
