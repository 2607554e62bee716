/*
 * Immutable row of a driver standings table; every field is nullable, and the three ID fields
 * default to null when omitted.
 */
package app.fenvarex.player

data class DriverStanding(
    val position: Int?,
    val driverName: String?,
    val driverPhoto: String?,
    val team: String?,
    val points: Int?,
    val playerId: String? = null,
    val canonicalPlayerId: String? = null,
    val canonicalId: String? = null
)
