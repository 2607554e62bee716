package app.fenvarex.player.ui.sports.gamedetail.data

/** One cell in the event-card period rail. */
data class PeriodRailCell(
    val label: String,
    val homeScore: String,
    val awayScore: String,
    val isNow: Boolean,
)
