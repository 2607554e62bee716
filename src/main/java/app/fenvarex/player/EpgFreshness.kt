package app.fenvarex.player

/**
 * Determines when an EPG data update should re-anchor the guide grid start time.
 * A re-anchor is needed only after data has been loaded and when the new
 * start time differs from the current one.
 */
class EpgFreshness {
    /**
     * Until the first load, needsReanchor is always false, so the initial start time never counts
     * as a change.
     */
    private var loaded = false
    var gridStartMs: Long = 0L
        private set

    /** True when the new EPG data's start time differs from the current anchor. */
    fun needsReanchor(newGridStartMs: Long): Boolean =
        loaded && newGridStartMs != gridStartMs

    /** Records a data load anchored at the given start time. */
    fun onDataLoaded(gridStartMs: Long) {
        loaded = true
        this.gridStartMs = gridStartMs
    }

    /** Re-anchor the grid to a new start time. */
    fun onReanchored(gridStartMs: Long) {
        // Moves the anchor without marking data loaded.
        this.gridStartMs = gridStartMs
    }
}
