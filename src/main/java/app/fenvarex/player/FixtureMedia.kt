/*
 * Groups several nullable artwork strings with a video and a description string.
 */
package app.fenvarex.player

data class FixtureMedia(
    val poster: String?,
    val thumb: String?,
    val banner: String?,
    val fanart: String?,
    val square: String?,
    val video: String?,
    val description: String?
)
