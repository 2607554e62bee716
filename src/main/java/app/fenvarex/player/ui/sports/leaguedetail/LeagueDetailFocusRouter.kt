package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent

/**
 * Routes key events through a priority-ordered [LeagueFocusPolicy] chain; the first policy that
 * handles the key wins. The default chain is [LEAGUE_FOCUS_POLICY_CHAIN].
 */
class LeagueDetailFocusRouter(
    private val activity: LeagueDetailActivity,
    private val policies: List<LeagueFocusPolicy> = LEAGUE_FOCUS_POLICY_CHAIN
) {
    /**
     * any stops at the first policy that returns true. False means no policy consumed the key.
     */
    fun handle(event: KeyEvent): Boolean = policies.any { it.handleKey(activity, event) }
}
