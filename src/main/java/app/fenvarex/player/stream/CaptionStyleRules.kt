/*
 * Keeps caption background opacity consistent with the color choice, forcing zero opacity for the
 * transparent color and restoring a remembered visible opacity when leaving it.
 */
package app.fenvarex.player.stream

/**
 * Caption background palette/opacity rules.
 * Palette index 3 is always full transparent; opacity index 3 is zero opacity.
 */
object CaptionStyleRules {
    const val BG_COLOR_TRANSPARENT_INDEX = 3
    const val BG_OPACITY_ZERO_INDEX = 3

    /** Default visible background opacity index. */
    const val BG_OPACITY_DEFAULT_VISIBLE_INDEX = 2

    fun isTransparentBgColor(bgColor: Int): Boolean =
        bgColor == BG_COLOR_TRANSPARENT_INDEX

    fun isZeroBgOpacity(bgOpacity: Int): Boolean =
        bgOpacity == BG_OPACITY_ZERO_INDEX

    fun normalizedBgOpacity(bgColor: Int, bgOpacity: Int): Int =
        if (isTransparentBgColor(bgColor)) BG_OPACITY_ZERO_INDEX else bgOpacity

    /**
     * The remembered value only updates with a visible setting, so a later switch away from
     * transparent can restore it.
     */
    fun rememberedVisibleBgOpacity(bgColor: Int, bgOpacity: Int, currentRememberedBgOpacity: Int): Int =
        when {
            isTransparentBgColor(bgColor) || isZeroBgOpacity(bgOpacity) -> currentRememberedBgOpacity
            else -> bgOpacity
        }

    fun bgOpacityAfterColorChange(
        bgColor: Int,
        bgOpacity: Int,
        rememberedVisibleBgOpacity: Int,
    ): Int =
        when {
            isTransparentBgColor(bgColor) -> BG_OPACITY_ZERO_INDEX
            // Example: color 1 with opacity 3 returns the remembered value, say 2, instead of
            // staying invisible.
            isZeroBgOpacity(bgOpacity) -> rememberedVisibleBgOpacity
            else -> bgOpacity
        }
}
