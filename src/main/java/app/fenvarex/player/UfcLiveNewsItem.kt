/*
 * Holds one news entry as nullable strings; id, headline, description, thumb, publishedAt and url
 * have no default and must always be passed.
 */
package app.fenvarex.player

data class UfcLiveNewsItem(
    val id: String?,
    val articleId: String? = null,
    val headline: String?,
    val title: String? = null,
    val description: String?,
    val summary: String? = null,
    val thumb: String?,
    val imageUrl: String? = null,
    val publishedAt: String?,
    val url: String?,
    val articleUrl: String? = null,
    val source: String? = null,
)
