/*
 * Holds one news card; id, headline, source and ago must be non-null, while thumbnailUrl may be
 * null.
 */
package app.fenvarex.player

data class UfcNewsCard(
    val id: String,
    val headline: String,
    val thumbnailUrl: String?,
    val source: String,
    val ago: String,
    val description: String? = null,
    val publishedAt: String? = null,
    val url: String? = null,
)
