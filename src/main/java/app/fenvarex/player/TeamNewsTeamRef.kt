/*
 * Pairs a sport with a team id; only canonicalId defaults to null, so displayName must still be
 * passed.
 */
package app.fenvarex.player

data class TeamNewsTeamRef(
    val sport: String,
    val teamId: String,
    val canonicalId: String? = null,
    val displayName: String?
)
