/*
 * Default key routing order: the first policy here that handles a key stops the later ones.
 */
@file:JvmName("LeagueDetailFocusRouterKt")

package app.fenvarex.player.ui.sports.leaguedetail

val LEAGUE_FOCUS_POLICY_CHAIN: List<LeagueFocusPolicy> = listOf(
    CombatFocusPolicy,
    StandingsGridFocusPolicy,
    GolfFocusPolicy,
    LeagueMediaFocusPolicy,
    SeasonStoryFocusPolicy,
    TabRowFocusPolicy
)
