/*
 * Holds optional team artwork strings: four fanart slots, a banner and a stadium thumbnail.
 */
package app.fenvarex.player

data class TeamMedia(
    val fanart1: String?,
    val fanart2: String?,
    val fanart3: String?,
    val fanart4: String?,
    val banner: String?,
    val stadiumThumb: String?
)
