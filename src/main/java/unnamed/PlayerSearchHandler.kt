package unnamed

import app.fenvarex.player.PlayerSearchResponse
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity
import app.fenvarex.player.ui.sports.leaguedetail.openPlayerFromSearch

/**
 * The league page's player search reply (kind 16, from SportsAppUtils.searchAndOpenPlayer): opens the player found
 * for query, as the page's navigateToPlayer does.
 */
class PlayerSearchHandler(
    private val activity: LeagueDetailActivity,
    private val query: String,
    private val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        openPlayerFromSearch(activity, query, response as PlayerSearchResponse)
    }
}
