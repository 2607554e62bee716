package app.fenvarex.player

// ══════════════════════════════════════════════════════════════════════════════
// H2H MEETING — встреча голова к голове
// ══════════════════════════════════════════════════════════════════════════════

data class H2HMeeting(
    val date: String?,
    val homeTeam: String?,
    val homeScore: Int?,
    val awayTeam: String?,
    val awayScore: Int?,
    val league: String?
)
