package app.fenvarex.player

// ══════════════════════════════════════════════════════════════════════════════
// H2H DATA — голова к голове
// ══════════════════════════════════════════════════════════════════════════════

data class H2HData(
    val totalMeetings: Int?,
    val homeWins: Int?,
    val awayWins: Int?,
    val draws: Int?,
    val recentMeetings: List<H2HMeeting>?
)
