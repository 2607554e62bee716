/*
 * Immutable value holding one sports fixture's league, status, timing and both teams' names, logos
 * and scores.
 */
package app.fenvarex.player.domain.model

/**
 * Scores and elapsed are nullable Ints, and canonicalId and fallbackFixtureJson default to null
 * when omitted.
 */
data class LiveFixture(
    val id: String,
    val sport: String,
    val category: String,
    val categoryName: String,
    val leagueId: String?,
    val leagueName: String,
    val statusCode: String,
    val statusName: String,
    val elapsed: Int?,
    val isLive: Boolean,
    val date: String?,
    val homeName: String,
    val homeLogo: String?,
    val homeScore: Int?,
    val awayName: String,
    val awayLogo: String?,
    val awayScore: Int?,
    val canonicalId: String? = null,
    val fallbackFixtureJson: String? = null,
)
