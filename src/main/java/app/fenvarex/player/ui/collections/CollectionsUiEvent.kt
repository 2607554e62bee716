package app.fenvarex.player.ui.collections

import app.fenvarex.player.domain.model.BrowsableCollection

// ── One-off events ─────────────────────────────────────────────────────────

sealed interface CollectionsUiEvent {
    /**
     * These events are one-off signals for the UI, kept apart from the persistent
     * CollectionsUiState.
     */
    data class NavigateToDetail(val collection: BrowsableCollection) : CollectionsUiEvent
    data class ShowToast(val message: String) : CollectionsUiEvent
    /** Signal UI to scroll grid to top. */
    data object ScrollToTop : CollectionsUiEvent
}
