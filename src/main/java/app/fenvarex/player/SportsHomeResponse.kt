/*
 * Pairs an integer status code with the SportsHomeData payload it carries.
 */
package app.fenvarex.player

data class SportsHomeResponse(
    val status: Int,
    val data: SportsHomeData
)
