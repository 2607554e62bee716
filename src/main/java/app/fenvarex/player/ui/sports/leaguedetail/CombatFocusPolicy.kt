package app.fenvarex.player.ui.sports.leaguedetail

import android.view.KeyEvent

/**
 * Focus dispatch for the combat-sports layout.
 *
 * Each `handle…` call gets the key event in turn; the cascade in
 * [handleKey] is order-sensitive and stops at the first handler that
 * consumes the event.
 */
internal object CombatFocusPolicy : LeagueFocusPolicy {
    override val name: String = "combat"

    /**
     * The || chain short-circuits, so the first handler that returns true consumes the key and
     * later handlers never see it; reordering entries changes which section wins.
     */
    override fun handleKey(activity: LeagueDetailActivity, event: KeyEvent): Boolean =
        activity.handleUfcHeroCtaKeyEvent(event) ||
        activity.handleUfcHeroNextUpKeyEvent(event) ||
        activity.handleUfcEventsRailNav(event) ||
        activity.handleUfcVideosRailNav(event) ||
        activity.handleUfcWeightPickerNav(event) ||
        activity.handleUfcChampionCardNav(event) ||
        activity.handleUfcRankingsColumnNav(event) ||
        activity.handleUfcRosterFilterNav(event) ||
        activity.handleUfcRosterGridNav(event) ||
        activity.handleUfcRosterSeeMoreNav(event) ||
        activity.handleUfcSeasonStoryNav(event) ||
        activity.handleUfcNewsGridNav(event)
}
