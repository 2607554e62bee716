/*
 * Pairs an integer status with preferences data, which is declared non-nullable, unlike the other
 * response types.
 */
package app.fenvarex.player

data class SportsPreferencesResponse(
    val status: Int,
    val data: SportsPreferencesData,
)
