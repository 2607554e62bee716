/*
 * A focus policy named "season-story" that passes every key event to the activity's season-story
 * navigation and returns its handled result.
 */
package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent

object SeasonStoryFocusPolicy : LeagueFocusPolicy {
    override val name = "season-story"

    override fun handleKey(
        activity: LeagueDetailActivity,
        event: KeyEvent
    ): Boolean = activity.handleSeasonStoryNav(event)
}
