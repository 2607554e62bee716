package unnamed

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The league page's scoped work that onCreate launches before load() (kind 1, the one made): it
 * follows the loader's state and draws each state that arrives (renderLeagueState). completion
 * stays unused.
 */
class LeagueLoadBlock(
    private val activity: LeagueDetailActivity,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().state.collect { value ->
            renderLeagueState(activity, value as LeagueDetailState)
        }
    }
}

/**
 * Draws one loader state, as the Kotlin version's state handler does: the error replaces the page
 * only when there is neither a league overview nor any standings; otherwise the content shows
 * (once, loadLeagueContent) as soon as either is there, and every section draws from the state,
 * each minding its own loading flag. While the league is still loading nothing is drawn.
 */
fun renderLeagueState(activity: LeagueDetailActivity, state: LeagueDetailState) {
    val hasStandings = !state.items.isNullOrEmpty()
    val error = state.errorMessage
    if (error != null && state.response == null && !hasStandings) {
        activity.showError(error)
        return
    }
    if (state.response == null && !hasStandings && state.isLoading) {
        return
    }
    if (!activity.contentReady) {
        activity.contentReady = true
        activity.loadLeagueContent()
    }
    FormatMapper.renderLeagueStandings(activity, state)
    LeagueScheduleUtils.applyScheduleState(activity, state)
    LeagueScheduleUtils.renderLiveAndUpcoming(activity, state)
    if (LeagueUtils.hasOrganization(activity)) {
        StandingsHelper.renderUfcRankings(activity, state)
        FormatMapper.buildStandingsGroupsHolder(activity)
    }
    // The MotoGP screen's presenter redraws its header and sections from the state.
    activity.tabPresenter?.showLeagueData(state)
}
