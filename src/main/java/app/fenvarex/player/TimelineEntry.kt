package app.fenvarex.player

// -------- Data models --------

data class TimelineEntry(
    val id: String?,
    val eventId: String?,
    val type: String?,
    val detail: String?,
    val elapsed: Int?,
    val playerName: String?,
    val assistName: String?,
    val teamName: String?,
    val comment: String?,
    val country: String?,
    val season: String?
)
