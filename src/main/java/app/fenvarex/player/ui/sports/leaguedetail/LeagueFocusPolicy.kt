package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent

/**
 * D-pad focus policy for the league detail command center.
 */
interface LeagueFocusPolicy {
    /** Human-readable name of this policy. */
    val name: String

    /**
     * Handle a D-pad or navigation key event.
     * Return `true` if the key was consumed; `false` to let the framework handle it.
     */
    fun handleKey(activity: LeagueDetailActivity, event: KeyEvent): Boolean
}
