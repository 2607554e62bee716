/*
 * Pairs an integer status with hero data, which is nullable and so may be absent.
 */
package app.fenvarex.player

data class SportsHeroResponse(
    val status: Int,
    val data: SportsHeroData?,
)
