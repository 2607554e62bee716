/*
 * Holds one row of the constructor standings, with every field nullable and the identifier and
 * image fields defaulting to null.
 */
package app.fenvarex.player

data class ConstructorStanding(
    val position: Int?,
    val teamName: String?,
    val teamLogo: String?,
    val points: Int?,
    val teamId: String? = null,
    val canonicalTeamId: String? = null,
    val canonicalId: String? = null,
    val entityType: String? = null,
    val imageUrl: String? = null
)
