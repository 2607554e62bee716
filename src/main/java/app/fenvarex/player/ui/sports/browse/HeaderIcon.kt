package app.fenvarex.player.ui.sports.browse

/**
 * Header icon: either a Font Awesome glyph with a color, or an emoji string.
 */
sealed class HeaderIcon {
    /**
     * Exactly one representation per icon; only the glyph form carries a color.
     */
    data class FontAwesome(
        val glyph: String,
        val color: Int,
    ) : HeaderIcon()

    data class Emoji(
        val character: String,
    ) : HeaderIcon()
}
