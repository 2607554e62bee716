/*
 * Home and away scores; either side may be null.
 */
package app.fenvarex.player

data class ScorePair(
    val home: Int?,
    val away: Int?
)
