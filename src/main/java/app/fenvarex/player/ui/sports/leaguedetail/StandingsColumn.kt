package app.fenvarex.player.ui.sports.leaguedetail

/** Standings table columns with their header labels. */
enum class StandingsColumn(val header: String) {
    /**
     * Declaration order fixes each ordinal and the order of entries(); reordering changes both.
     */
    PLAYED("P"),
    WIN("W"),
    DRAW("D"),
    LOSS("L"),
    GOAL_DIFF("GD"),
    POINTS("Pts"),
    PCT("PCT"),
    DIFF("DIFF"),
    STREAK("STRK"),
    GAMES_BACK("GB")
}
