/*
 * Runs one of four suspend jobs chosen by kind, casting first and second to the types that job
 * needs, so a mismatched argument throws ClassCastException. Kinds 0 and 2 wait one second and
 * then search the given query. Kind 1 starts a search from a screen state. Any other kind sets a
 * favorite and reports the result as an effect.
 */
package unnamed

class FavoriteUpdateCoroutine(private val kind: Byte, private val first: Any?, private val second: Any?) {
    suspend fun execute() {
        when (kind.toInt()) {
            0 -> {
                val viewModel = this.first as SearchViewModel2
                val query = this.second as String
                CursorHelper.delayMillis(1_000L)
                viewModel.search(query)
            }
            1 -> {
                val screenState = this.first as ScreenState
                val viewModel = this.second as SearchViewModel
                val sort = screenState.sort
                val filter = screenState.filter
                val mode = screenState.mode
                if (mode is SearchQuery) {
                    viewModel.performSearch(mode.tag)
                } else {
                    // CategoryFilter.ALL maps to an empty sort or genre string; any other value
                    // passes its name or key.
                    viewModel.startSearch(
                        major = 1,
                        reset = true,
                        sort = if (sort == CategoryFilter.ALL) "" else sort.name,
                        genre = if (filter == CategoryFilter.ALL) "" else filter.key,
                        yearStart = screenState.status
                    )
                }
            }
            2 -> {
                val viewModel = this.first as SearchViewModel
                val query = this.second as String
                CursorHelper.delayMillis(1_000L)
                viewModel.performSearch(query)
            }
            else -> {
                val spec = this.second as PlaybackSpec
                val viewModel = this.first as SearchViewModel
                val setFav = viewModel.navigator.api.setFavorite(spec)
                if (setFav is ApiSuccess) {
                    val isNowFav = setFav.data as Boolean
                    viewModel.sendEffect(FavoriteChanged(spec.majorVersion, isNowFav))
                }
                if (setFav is StringFlagKey) {
                    viewModel.sendEffect(ErrorEvent2("Failed to update favorites"))
                }
                // After a 500 ms pause, the id is removed from recentIds whatever the outcome,
                // including results that are neither ApiSuccess nor StringFlagKey, which send no
                // effect.
                CursorHelper.delayMillis(500)
                viewModel.recentIds.remove(spec.majorVersion)
            }
        }
    }
}
