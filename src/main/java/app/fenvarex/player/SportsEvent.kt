/*
 * Immutable record for one sporting event, with its identifiers, display text, team names, logos
 * and scores, league, venue, broadcast channels and live TV media items.
 */
package app.fenvarex.player

/**
 * Only mediaId, categoryName, backdropPath, league, venue, channels and liveTv are non-null, and
 * scores are held as strings.
 */
data class SportsEvent(
    val mediaId: String,
    val categoryName: String,
    val status: String?,
    val timestamp: String?,
    val name: String?,
    val metaName: String?,
    val description: String?,
    val posterPath: String?,
    val backdropPath: String,
    val homeTeam: String?,
    val awayTeam: String?,
    val homeTeamLogo: String?,
    val awayTeamLogo: String?,
    val homeTeamScore: String?,
    val awayTeamScore: String?,
    val result: String?,
    val league: League,
    val venue: Venue,
    val channels: List<SportsChannel>,
    val liveTv: List<MediaItem>,
    val strVideo: String?
)
