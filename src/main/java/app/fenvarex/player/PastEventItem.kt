/*
 * Holds one past event as an immutable data class with value-based equality.
 */
package app.fenvarex.player

/**
 * Only the id, event and team names are non-null; scores are nullable strings, not numbers.
 */
data class PastEventItem(
    val idEvent           : String,
    val strEvent          : String,
    val strHomeTeam       : String,
    val strAwayTeam       : String,
    val strHomeTeamBadge  : String?,
    val strAwayTeamBadge  : String?,
    val intHomeScore      : String?,
    val intAwayScore      : String?,
    val strThumb          : String?,
    val strVideo          : String?,
    val strTimestamp      : String?,
    val strLeague         : String?,
    val strVenue          : String?
)
