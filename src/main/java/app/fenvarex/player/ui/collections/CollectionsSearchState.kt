package app.fenvarex.player.ui.collections

// ── Search state (part of content concept) ─────────────────────────────────

/** Search operates *within* the content state, not as a separate screen mode. */
sealed interface CollectionsSearchState {
    /** No search in progress. */
    data object Inactive : CollectionsSearchState

    /** Search is active with the given query. */
    data class Active(
        val query: String,
        val isSearching: Boolean,
    ) : CollectionsSearchState
}
