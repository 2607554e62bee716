/*
 * Turns a raw sport string into a fixed set of display choices for the league screen.
 * LeagueSportFamily.of picks the family, and each family then gets one hard-coded capability set.
 * Only the conference branch reads the raw string again, to tell golf and cricket apart from
 * split-board leagues.
 */
package app.fenvarex.player.ui.sports.leaguedetail

/**
 * The one object every capability-aware section of the league screen branches
 * on. Built from [LeagueSportFamily].
 */
data class LeagueCapabilities(
    val family: LeagueSportFamily,
    /** The hero band's headline block. */
    val centerpiece: LeagueCenterpiece,
    /** Ordered standings columns for the sport. */
    val columns: List<StandingsColumn>,
    /** Title-race progress bar. */
    val showTitleRace: Boolean,
    /** Relegation zone shading (soccer). */
    val showRelegation: Boolean,
    /** Season-progress bar. */
    val showSeasonProgress: Boolean,
    /** Team roster grids. Combat and motorsport leagues have none. */
    val hasTeamsGrid: Boolean
) {
    companion object {
        /**
         * Builds a new instance on every call. Sport may be null, and then whatever family
         * LeagueSportFamily.of returns for null decides the result.
         */
        fun of(sport: String?): LeagueCapabilities {
            val family = LeagueSportFamily.of(sport)
            // The when has no else branch, so each family value needs its own branch here or this
            // stops compiling.
            return when (family) {
                LeagueSportFamily.SOCCER -> LeagueCapabilities(
                    family = family,
                    centerpiece = LeagueCenterpiece.POINTS_TABLE,
                    columns = listOf(
                        StandingsColumn.PLAYED, StandingsColumn.WIN, StandingsColumn.DRAW,
                        StandingsColumn.LOSS, StandingsColumn.GOAL_DIFF, StandingsColumn.POINTS
                    ),
                    showTitleRace = true,
                    showRelegation = true,
                    showSeasonProgress = true,
                    hasTeamsGrid = true
                )
                LeagueSportFamily.CONFERENCE -> {
                    // golf/cricket carry no conference split: columns are sport-cased.
                    val noSplit = sport?.lowercase()?.trim().let { it == "golf" || it == "cricket" }
                    LeagueCapabilities(
                        family = family,
                        centerpiece = if (noSplit) LeagueCenterpiece.SIMPLE_TABLE
                        else LeagueCenterpiece.CONFERENCE_SPLIT,
                        columns = if (noSplit) listOf(
                            StandingsColumn.PLAYED, StandingsColumn.WIN, StandingsColumn.POINTS
                        ) else listOf(
                            StandingsColumn.WIN, StandingsColumn.LOSS,
                            StandingsColumn.PCT, StandingsColumn.GAMES_BACK
                        ),
                        showTitleRace = false,
                        showRelegation = false,
                        showSeasonProgress = true,
                        hasTeamsGrid = true
                    )
                }
                // Motorsport keeps the title-race and season bars but has no relegation shading
                // and no team grid.
                LeagueSportFamily.MOTORSPORT -> LeagueCapabilities(
                    family = family,
                    centerpiece = LeagueCenterpiece.DRIVER_STANDINGS,
                    // Only the championship points column.
                    columns = listOf(StandingsColumn.POINTS),
                    showTitleRace = true,
                    showRelegation = false,
                    showSeasonProgress = true,
                    hasTeamsGrid = false
                )
                // Combat is the only family with an empty column list and every flag off, so
                // anything that iterates the columns draws nothing here.
                LeagueSportFamily.COMBAT -> LeagueCapabilities(
                    family = family,
                    centerpiece = LeagueCenterpiece.DIVISION_RANKINGS,
                    columns = emptyList(),
                    showTitleRace = false,
                    showRelegation = false,
                    showSeasonProgress = false,
                    hasTeamsGrid = false
                )
                // Generic shows win, loss and points but, unlike soccer, has no draw or played
                // column.
                LeagueSportFamily.GENERIC -> LeagueCapabilities(
                    family = family,
                    centerpiece = LeagueCenterpiece.SIMPLE_TABLE,
                    columns = listOf(
                        StandingsColumn.WIN, StandingsColumn.LOSS, StandingsColumn.POINTS
                    ),
                    showTitleRace = false,
                    showRelegation = false,
                    showSeasonProgress = true,
                    hasTeamsGrid = true
                )
            }
        }
    }
}
