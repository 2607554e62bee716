package app.fenvarex.player.ui.common

/**
 * Computed tile size for TV grid cards.
 */
data class GridCardSize(
    val widthPx: Int,
    val heightPx: Int,
)
