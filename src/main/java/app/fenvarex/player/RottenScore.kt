/*
 * One Rotten Tomatoes rating, kept as icon and score text.
 */
package app.fenvarex.player

data class RottenScore(
    val icon: String,
    val score: String
)
