/*
 * One media item of an article; its url can supply the article image.
 */
package app.fenvarex.player

data class TeamNewsMedia(
    val url: String?,
    val type: String? = null,
    val title: String? = null
)
