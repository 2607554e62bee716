/*
 * Holds one news article whose fields can arrive under alternate names, and resolves each
 * displayed value by trying those names in a fixed order, treating blank strings like null.
 */
package app.fenvarex.player

data class TeamNewsArticle(
    val articleId: String? = null,
    val id: String? = null,
    val title: String? = null,
    val headline: String? = null,
    val summary: String? = null,
    val body: String? = null,
    val description: String? = null,
    val type: String?,
    val publishedAt: String? = null,
    val published: String? = null,
    val byline: String?,
    val imageUrl: String? = null,
    val image: String? = null,
    val media: List<TeamNewsMedia>? = null,
    val articleUrl: String? = null,
    val categories: List<String>?
) {
    /**
     * Prefers articleId, then id, then the resolved headline; if none of them is non-blank the
     * result is an empty string, so all such articles share one key.
     */
    fun stableId(): String {
        val value = articleId?.takeIf { it.isNotBlank() } ?: id?.takeIf { it.isNotBlank() }
        return value ?: displayHeadline()
    }

    fun displayHeadline(): String =
        title?.takeIf { it.isNotBlank() }
            ?: headline?.takeIf { it.isNotBlank() }
            ?: ""

    fun displaySummary(): String? =
        summary?.takeIf { it.isNotBlank() }
            ?: description?.takeIf { it.isNotBlank() }
            ?: body?.takeIf { it.isNotBlank() }

    fun displayBody(): String =
        body?.takeIf { it.isNotBlank() }
            ?: summary?.takeIf { it.isNotBlank() }
            ?: description
            ?: ""

    fun displayPublishedAt(): String? =
        publishedAt?.takeIf { it.isNotBlank() } ?: published?.takeIf { it.isNotBlank() }

    /**
     * Checks imageUrl, then image, then the first media entry whose url is non-blank; media
     * entries with null or blank urls are skipped.
     */
    fun displayImageUrl(): String? =
        imageUrl?.takeIf { it.isNotBlank() }
            ?: image?.takeIf { it.isNotBlank() }
            ?: media?.firstNotNullOfOrNull { it.url?.takeIf { url -> url.isNotBlank() } }

    fun displaySourceLabel(): String = "Example Newsroom"
}
