package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent

/**
 * D-pad focus policy that tries command-center section navigation first,
 * then league media navigation.
 */
internal object LeagueMediaFocusPolicy : LeagueFocusPolicy {
    override val name = "league-media"

    /**
     * Section navigation takes priority. Media navigation only sees keys it left unconsumed.
     */
    override fun handleKey(activity: LeagueDetailActivity, event: KeyEvent): Boolean {
        if (activity.handleLeagueCommandCenterSectionNav(event)) return true
        if (activity.handleLeagueMediaNav(event)) return true
        return false
    }
}
