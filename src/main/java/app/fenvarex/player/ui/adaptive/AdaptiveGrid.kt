package app.fenvarex.player.ui.adaptive

object AdaptiveGrid {
    /**
     * Calculates the number of card columns that fit the available width,
     * clamped to the given column bounds.
     */
    fun spanCount(
        availableWidthPx: Int,
        minimumItemWidthPx: Int,
        minimumColumns: Int = 1,
        maximumColumns: Int = 6,
    ): Int {
        require(minimumItemWidthPx > 0) { "Minimum item width must be positive" }
        require(minimumColumns > 0) { "Minimum columns must be positive" }
        require(maximumColumns >= minimumColumns) {
            "Maximum columns must be greater than or equal to minimum columns"
        }
        // A zero or negative width gives the minimum column count instead of a computed one.
        if (availableWidthPx <= 0) return minimumColumns
        // Integer division floors: 1000px with 300px items gives 3 columns.
        return (availableWidthPx / minimumItemWidthPx).coerceIn(minimumColumns, maximumColumns)
    }
}
