package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent

/**
 * Standings grid navigation. Tries the wild-card section navigation first,
 * then the glass standings grid navigation.
 */
object StandingsGridFocusPolicy : LeagueFocusPolicy {
    override val name = "standings-grid"

    override fun handleKey(activity: LeagueDetailActivity, event: KeyEvent): Boolean {
        // Wild-card section navigation gets the first claim on the key; the grid handler runs only
        // when it declines.
        if (activity.handleWildCardSectionNav(event)) return true
        return activity.handleGlassStandingsGridNav(event)
    }
}
