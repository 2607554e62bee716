/*
 * Holds one highlight's title, thumb, url and duration; every field may be null.
 */
package app.fenvarex.player

data class GameHighlightDto(
        val title: String?,
        val thumb: String?,
        val url: String?,
        val duration: Int? = null
)
