/*
 * Bundles an optional recap article and highlight list, both defaulting null.
 */
package app.fenvarex.player

data class GameRecapData(
    val recap: GameRecapArticleDto? = null,
    val highlights: List<GameHighlightDto>? = null,
)
