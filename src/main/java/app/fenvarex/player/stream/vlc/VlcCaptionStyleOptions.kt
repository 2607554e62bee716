/*
 * Turns the stored caption style into libVLC freetype subtitle options. libOptions(style)
 * normalizes the style, then emits options in a fixed order: font size, optional family, color,
 * opacity, background and edges. Each one is picked by using a style field as an index into the
 * lookup arrays below. The Context overloads first read the style from the AppPrefs preferences.
 * mediaOptions rewrites each option into per-media colon form, and fingerprint hashes the joined
 * list so equal styles give equal values.
 */
package app.fenvarex.player.stream.vlc

import android.content.Context
import android.content.SharedPreferences
import app.fenvarex.player.stream.CaptionStyleRules
import app.fenvarex.player.stream.CaptionStyleStore

/**
 * Maps [CaptionStyleStore] styles to libVLC `--freetype-*` subtitle options.
 *
 * [libOptions] returns the `--` options; [mediaOptions] returns the same
 * options in per-media `:` form.
 */
internal object VlcCaptionStyleOptions {
    private val REL_FONT_SIZES = intArrayOf(8, 12, 16, 20, 24, 32)
    private val FONT_ALPHAS = intArrayOf(255, 191, 127, 63)
    private val BG_ALPHAS = intArrayOf(255, 191, 127, 0)
    /**
     * Index 0, and any index past the end, emits no font option, so libVLC keeps its default font.
     */
    private val FONT_FAMILIES = arrayOf<String?>(null, "monospace", "sans-serif", "serif")

    fun fingerprint(prefs: SharedPreferences): Int {
        val style = CaptionStyleStore.read(prefs)
        // Joining with a NUL character keeps neighbouring options from running together before
        // hashing.
        return libOptions(style).joinToString("\u0000").hashCode()
    }

    fun libOptions(context: Context): List<String> =
        libOptions(CaptionStyleStore.read(context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)))

    fun mediaOptions(context: Context): List<String> =
        libOptions(context).map { opt -> ":".plus(
            when {
                // For example, --freetype-opacity=255 becomes :freetype-opacity=255.
                opt.startsWith("--") -> opt.substring(2)
                else -> opt
            },
        ) }

    fun libOptions(style: CaptionStyleStore.Style): List<String> {
        val normalized = CaptionStyleStore.withTransparentBackgroundOpacity(style)
        val out = mutableListOf<String>()

        out += "--freetype-rel-fontsize=${relFontSize(normalized.fontSize)}"

        FONT_FAMILIES.getOrNull(normalized.fontFamily)?.let { family ->
            if (family.isNotBlank()) {
                out += "--freetype-font=$family"
            }
        }

        // Colors are passed as decimal RGB, so opaque white 0xFFFFFFFF is sent as 16777215.
        out += "--freetype-color=${rgbDecimal(CaptionStyleStore.FONT_COLORS[normalized.fontColor])}"
        out += "--freetype-opacity=${FONT_ALPHAS[normalized.fontOpacity]}"

        // Zero opacity and background color index 3 both fall through to a fully transparent
        // background.
        if (!CaptionStyleRules.isZeroBgOpacity(normalized.bgOpacity) &&
            normalized.bgColor != 3
        ) {
            out += "--freetype-background-color=${rgbDecimal(CaptionStyleStore.BG_COLORS[normalized.bgColor])}"
            out += "--freetype-background-opacity=${BG_ALPHAS[normalized.bgOpacity]}"
        } else {
            out += "--freetype-background-opacity=0"
        }

        when (normalized.edgeStyle) {
            0 -> {
                out += "--freetype-shadow-opacity=0"
                out += "--freetype-outline-opacity=0"
            }
            1 -> {
                out += "--freetype-shadow-color=${rgbDecimal(0x000000)}"
                // Edge style 1 draws a black shadow at 128 of 255 opacity with no outline.
                out += "--freetype-shadow-opacity=128"
                out += "--freetype-outline-opacity=0"
            }
            else -> {
                out += "--freetype-shadow-opacity=0"
                // Styles 2 and 3 get a thickness of 2; any other value reaching this branch gets
                // 4.
                out += "--freetype-outline-thickness=${if (normalized.edgeStyle == 2 || normalized.edgeStyle == 3) 2 else 4}"
                out += "--freetype-outline-color=${rgbDecimal(0x000000)}"
                out += "--freetype-outline-opacity=255"
            }
        }

        return out
    }

    private fun relFontSize(sizeIndex: Int): Int {
        // Clamping maps out-of-range indices to the ends, so -1 gives 8 and 9 gives 32.
        val i = sizeIndex.coerceIn(0, REL_FONT_SIZES.lastIndex)
        return REL_FONT_SIZES.getOrElse(i) { 16 }
    }

    /** Drops the alpha byte of an ARGB store color. */
    private fun rgbDecimal(color: Int): Int = color and 0x00FFFFFF
}
