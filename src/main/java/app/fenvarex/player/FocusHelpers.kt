package app.fenvarex.player

import android.view.ViewGroup
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity
import app.fenvarex.player.ui.sports.leaguedetail.firstFocusable
import app.fenvarex.player.ui.sports.leaguedetail.moveFocus

/**
 * Focus steps shared by the league screen's D-pad navigation.
 */
object FocusHelpers {
    /**
     * Moves focus into [container] (its first focusable view, else the container itself) and
     * returns whether a target was found. [name] is the container's id name, [owner] the screen
     * the call comes from; [target] and [activity] repeat the container and the screen.
     */
    fun requireGolfFocusTarget(
        target: ViewGroup,
        name: String,
        activity: LeagueDetailActivity,
        container: ViewGroup,
        owner: LeagueDetailActivity,
    ): Boolean = owner.moveFocus(owner.firstFocusable(container) ?: target)
}
