/*
 * Holds title, body and published strings, each nullable but required.
 */
package app.fenvarex.player

data class GameRecapArticleDto(
    val title: String?,
    val body: String?,
    val published: String?,
)
