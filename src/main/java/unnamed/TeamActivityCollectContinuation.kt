/*
 * Feeds each new state from the page's view model into bindState inside repeatOnLifecycle.
 * collectLatest drops a bind still running when a newer state arrives.
 */
package unnamed

import app.fenvarex.player.ui.sports.team.TeamActivityPage
import kotlinx.coroutines.flow.collectLatest

class TeamActivityCollectContinuation(
    val page: TeamActivityPage
) {
    suspend fun collectViewModelState() {
        page.viewModel.state.collectLatest { state ->
            page.bindState(state)
        }
        error("SharedFlow never completes, this call should never return.")
    }

    suspend fun repeatOnPageLifecycle() {
        repeatOnLifecycle(page) {
            collectViewModelState()
        }
    }
}
