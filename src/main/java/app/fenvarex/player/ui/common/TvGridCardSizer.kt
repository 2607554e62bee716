package app.fenvarex.player.ui.common

import android.content.Context

/**
 * Sizes grid cards on TV: the screen width minus the navigation rail, the side padding
 * and the gaps between cards is split evenly across the columns, and the height follows
 * from the aspect ratio.
 */
object TvGridCardSizer {
    const val ASPECT_RATIO_PORTRAIT_2_3: Float = 2f / 3f
    const val ASPECT_RATIO_LANDSCAPE_16_9: Float = 16f / 9f

    private const val NAV_RAIL_WIDTH_DP = 56
    private const val SIDE_PADDING_DP = 18
    private const val CARD_GAP_DP = 16

    fun calculateTvCardSize(context: Context, columnsPerRow: Int = 6, aspectRatio: Float = ASPECT_RATIO_PORTRAIT_2_3): GridCardSize {
        require(columnsPerRow > 0) { "columnsPerRow must be > 0" }
        require(aspectRatio > 0f) { "aspectRatio must be > 0" }
        val metrics = context.resources.displayMetrics
        val density = metrics.density
        val screenWidthPx = metrics.widthPixels
        // Each dp value is truncated to px on its own.
        val sidePaddingPx = (SIDE_PADDING_DP * density).toInt()
        val navRailWidthPx = (NAV_RAIL_WIDTH_DP * density).toInt()
        val cardGapPx = (CARD_GAP_DP * density).toInt()
        // At 1920px wide and density 2: 1920 - 112 - 72 - 5 × 32 = 1576, giving 262px cards that
        // are 393px tall.
        val availableWidth = screenWidthPx - navRailWidthPx - sidePaddingPx * 2 - cardGapPx * (columnsPerRow - 1)
        // Integer division drops the remainder, so a few pixels may stay unused.
        val cardWidthPx = availableWidth / columnsPerRow
        return GridCardSize(cardWidthPx, (cardWidthPx / aspectRatio).toInt())
    }
}
