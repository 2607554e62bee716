/*
 * Holds critic and audience scores, each paired with an icon string.
 */
package app.fenvarex.player.domain.model

data class RottenTomatoesRating(
    val criticsScore: String,
    val criticsIcon: String,
    val audienceScore: String,
    val audienceIcon: String
)
