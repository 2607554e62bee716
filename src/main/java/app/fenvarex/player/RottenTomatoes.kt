/*
 * Rotten Tomatoes review text with separate critics and audience scores.
 */
package app.fenvarex.player

data class RottenTomatoes(
    val reviews: String,
    val critics: RottenScore,
    val audience: RottenScore
)
