/*
 * Golf key policy: hands every key event to the activity's golf section navigation.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent

internal object GolfFocusPolicy : LeagueFocusPolicy {
    override val name = "golf"

    override fun handleKey(activity: LeagueDetailActivity, event: KeyEvent): Boolean =
        activity.handleGolfSectionNav(event)
}
