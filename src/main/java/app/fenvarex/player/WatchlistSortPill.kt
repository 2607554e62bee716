package app.fenvarex.player

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import app.fenvarex.player.domain.model.SortConfig
import app.fenvarex.player.ui.media.controllers.SortDropdownController

/**
 * Helpers for wiring the standard sort dropdown into the Watchlist screens.
 */
internal object WatchlistSortPill {

    /**
     * Builds a [SortDropdownController] preloaded with the Watchlist-supported
     * sort set and the user's persisted config.
     */
    fun attach(
        context: Context,
        pill: LinearLayout,
        text: TextView,
        chevron: TextView,
        onChanged: (SortConfig) -> Unit
    ): SortDropdownController = SortDropdownController(
        context,
        pill,
        text,
        chevron,
        { config: SortConfig -> onChanged(config) },
        WatchlistSorter.SUPPORTED_OPTIONS,
        WatchlistSorter.loadPersistedConfig()
    )
}
