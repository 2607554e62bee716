/*
 * Pairs home and away integers with optional samples, null by default.
 */
package app.fenvarex.player

data class GameMomentum(
    val home: Int,
    val away: Int,
    val samples: List<MomentumSample>? = null,
)
