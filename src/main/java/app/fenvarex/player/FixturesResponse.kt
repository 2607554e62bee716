/*
 * Pairs an integer status with a nullable list of SportsFixture entries.
 */
package app.fenvarex.player

data class FixturesResponse(
    val status: Int,
    val data: List<SportsFixture>?
)
