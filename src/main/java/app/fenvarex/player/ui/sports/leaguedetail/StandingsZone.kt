package app.fenvarex.player.ui.sports.leaguedetail

/** Standings zone indicator with its color and label. */
data class StandingsZone(val color: Int, val label: String)
